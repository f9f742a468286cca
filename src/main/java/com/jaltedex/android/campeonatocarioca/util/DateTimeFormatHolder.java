/*
 * Gives each thread its own "dd/MM/yyyy HH:mm" formatter, created on first get. Day and month are
 * zero-padded and hours run 00 to 23.
 */
package com.jaltedex.android.campeonatocarioca.util;

import com.jaltedex.android.campeonatocarioca.LocaleConstants;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

class DateTimeFormatHolder extends ThreadLocal<DateFormat> {
	
	protected DateFormat createFormat() {
		return new SimpleDateFormat("dd/MM/yyyy HH:mm", LocaleConstants.LOCALE_PT_BR);
	}
	
	@Override
	protected DateFormat initialValue() {
		return createFormat();
	}
}
