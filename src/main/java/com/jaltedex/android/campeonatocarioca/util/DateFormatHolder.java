/*
 * Gives each thread its own date formatter in the full date style of LocaleConstants.LOCALE_PT_BR,
 * built on that thread's first get.
 */
package com.jaltedex.android.campeonatocarioca.util;

import com.jaltedex.android.campeonatocarioca.LocaleConstants;

import java.text.DateFormat;

class DateFormatHolder extends ThreadLocal<DateFormat> {
	
	protected DateFormat createFormat() {
		return DateFormat.getDateInstance(DateFormat.FULL, LocaleConstants.LOCALE_PT_BR);
	}
	
	@Override
	protected DateFormat initialValue() {
		return createFormat();
	}
}
