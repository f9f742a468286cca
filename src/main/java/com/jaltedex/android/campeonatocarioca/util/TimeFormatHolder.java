/*
 * Gives each thread its own "HH:mm" formatter, created on first get. It shows 24-hour hours and
 * minutes with no date, e.g. "09:05".
 */
package com.jaltedex.android.campeonatocarioca.util;

import com.jaltedex.android.campeonatocarioca.LocaleConstants;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

class TimeFormatHolder extends ThreadLocal<DateFormat> {
	
	protected DateFormat createFormat() {
		return new SimpleDateFormat("HH:mm", LocaleConstants.LOCALE_PT_BR);
	}
	
	@Override
	protected DateFormat initialValue() {
		return createFormat();
	}
}
