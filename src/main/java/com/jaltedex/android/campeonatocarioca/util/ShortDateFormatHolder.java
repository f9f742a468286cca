/*
 * Gives each thread its own "dd/MM/yyyy" formatter, made on first get, with zero-padded day and
 * month and a four-digit year.
 */
package com.jaltedex.android.campeonatocarioca.util;

import com.jaltedex.android.campeonatocarioca.LocaleConstants;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

class ShortDateFormatHolder extends ThreadLocal<DateFormat> {
	
	protected DateFormat createFormat() {
		return new SimpleDateFormat("dd/MM/yyyy", LocaleConstants.LOCALE_PT_BR);
	}
	
	@Override
	protected DateFormat initialValue() {
		return createFormat();
	}
}
