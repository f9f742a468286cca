/*
 * Exposes one shared ThreadLocal per date or number pattern. Each get on a holder returns a
 * formatter owned by the current thread, so background tasks and the main thread never share a
 * DateFormat or DecimalFormat, neither of which is thread-safe.
 */
package com.jaltedex.android.campeonatocarioca.util;

import java.text.DateFormat;
import java.text.DecimalFormat;

/**
 * Classe utilitária para a obtenção de formatadores de datas e números.
 */
public class Formatters { 
	
	public static final ThreadLocal<DateFormat> timeFormat = new TimeFormatHolder();
	public static final ThreadLocal<DateFormat> dateFormat = new DateFormatHolder();
	public static final ThreadLocal<DateFormat> shortDateFormat = new ShortDateFormatHolder();
	public static final ThreadLocal<DateFormat> dateTimeFormat = new DateTimeFormatHolder();
	public static final ThreadLocal<DecimalFormat> twoDigitFormat = new TwoDigitFormatHolder();
	public static final ThreadLocal<DecimalFormat> oneDigitFormat = new OneDigitFormatHolder();
}
