package com.jaltedex.android.campeonatocarioca.util;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog {
	
	/**
	 * A single dialog shared by everyone, tied to the context of the first caller.
	 */
	private static ProgressDialog dialog;

	/**
	 * Later calls ignore their context and return the first dialog.
	 */
	public static ProgressDialog getProgressDialog(Context context) {
		if ( dialog == null ) {
			dialog = new ProgressDialog(context);
			dialog.setMessage("Aguarde ...");
			dialog.setCancelable(false);
		}
		return dialog;
	}
}
