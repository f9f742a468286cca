/*
 * Tells callers whether the device is online, using the connectivity service's active network.
 */
package com.jaltedex.android.campeonatocarioca.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Classe utilitária para verificar o estado da rede.
 */
public class NetworkUtils {

	public static boolean isOnline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// A null active network means none exists, so this returns false.
		return info != null && info.isConnected();
	}
}
