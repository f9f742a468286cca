/*
 * Loads the two condensed typefaces from the app's assets once and shares them through a lazily
 * created singleton. Only the context of the first getInstance call is used to read the assets.
 */
package com.jaltedex.android.campeonatocarioca.util;

import android.content.Context;
import android.graphics.Typeface;

public class Fonts {
	public Typeface condensedRegular;
	public Typeface condensedBold;
	
	private static Fonts instance;
	
	public static Fonts getInstance(Context context) {
		if ( instance == null ) {
			instance = new Fonts();
			instance.condensedRegular = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_condensed_regular.ttf");
			instance.condensedBold = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_condensed_bold.ttf");
		}
		return instance;
	}
}
