/*
 * Holds one shared Locale for Portuguese as used in Brazil.
 */
package com.jaltedex.android.campeonatocarioca;

import java.util.Locale;

/**
 * Define locales comumente utilizados.
 */
public class LocaleConstants {
    public static final Locale LOCALE_PT_BR = new Locale("pt", "BR");
}
