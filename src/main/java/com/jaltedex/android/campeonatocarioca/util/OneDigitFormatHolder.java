/*
 * Per-thread "#0" formatter with no padding and no decimals, so 7 gives "7" and 7.6 rounds to "8".
 */
package com.jaltedex.android.campeonatocarioca.util;

import java.text.DecimalFormat;

class OneDigitFormatHolder extends ThreadLocal<DecimalFormat> {

	protected DecimalFormat createFormat() {
		return new DecimalFormat("#0");
	}
		
	@Override
	protected DecimalFormat initialValue() {
		return createFormat();
	}
}
