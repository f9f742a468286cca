package com.jaltedex.android.campeonatocarioca.util;

import com.jaltedex.android.campeonatocarioca.LocaleConstants;

/**
 * Classe utilitária para formatar textos exibidos.
 */
public class StringFormats {

	/**
	 * Primeira letra em maiúscula: "sábado, 5 de março de 2016" vira "Sábado, 5 de março de 2016".
	 */
	public static String normalize(String text) {
		// Empty text throws StringIndexOutOfBoundsException and null throws NullPointerException;
		// only the first char changes.
		return text.substring(0, 1).toUpperCase(LocaleConstants.LOCALE_PT_BR) + text.substring(1);
	}
}
