package com.jaltedex.android.campeonatocarioca.util;

import android.content.Context;

/**
 * Classe utilitária para armazenar dados em SharedPreferences.
 */
public class Preferences {

	/**
	 * Endereço do serviço quando a configuração "servidor" não foi gravada.
	 */
	private static final String DEFAULT_SERVER = "http://203.0.113.10:8080";

	/**
	 * Endereço do serviço de dados, lido da configuração "servidor".
	 */
	public static String getServer(Context context) {
		String server = getPreference(context, "servidor");
		return server != null ? server : DEFAULT_SERVER;
	}
	
	/**
	 * The file is named after the package; returns null for a missing key.
	 */
	public static String getPreference(Context context, String key) {
		return context.getSharedPreferences(context.getApplicationInfo().packageName, Context.MODE_PRIVATE).getString(key, null);
	}

	public static void putPreference(Context context, String key, String value) {
		// commit writes synchronously, so call this off the main thread, as the tasks do.
		context.getSharedPreferences(context.getApplicationInfo().packageName, Context.MODE_PRIVATE).edit()
			.putString(key, value).commit();
	}
}
