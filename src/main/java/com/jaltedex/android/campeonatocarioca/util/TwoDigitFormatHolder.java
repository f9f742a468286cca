/*
 * Per-thread "#00" formatter that pads to at least two digits: 5 gives "05", while 123 stays
 * "123".
 */
package com.jaltedex.android.campeonatocarioca.util;

import java.text.DecimalFormat;

class TwoDigitFormatHolder extends ThreadLocal<DecimalFormat> {
	
	protected DecimalFormat createFormat() {
		return new DecimalFormat("#00");
	}
	
	@Override
	protected DecimalFormat initialValue() {
		return createFormat();
	}
}
