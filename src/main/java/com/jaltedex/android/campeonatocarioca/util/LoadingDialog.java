package com.jaltedex.android.campeonatocarioca.util;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog {
	
	/**
	 * A single dialog shared by everyone, tied to the context of the caller that created it.
	 */
	private static ProgressDialog dialog;
	private static Context owner;

	/**
	 * A call from another context (a new activity, e.g. after rotation) gets a new dialog; a null
	 * context, from a fragment already detached, gets the current one.
	 */
	public static ProgressDialog getProgressDialog(Context context) {
		if ( dialog == null || ( context != null && context != owner ) ) {
			dialog = new ProgressDialog(context);
			owner = context;
			dialog.setMessage("Aguarde ...");
			dialog.setCancelable(false);
		}
		return dialog;
	}
}
