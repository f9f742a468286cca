package com.jaltedex.android.campeonatocarioca.util;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Uma única fila de requisições do Volley para todo o aplicativo.
 */
public class RequestQueues {

	private static RequestQueues instance;

	private RequestQueue requestQueue;

	/**
	 * Criada na primeira chamada, como Fonts e LoadingDialog; a fila usa o contexto da aplicação.
	 */
	public static RequestQueues getInstance(Context context) {
		if ( instance == null ) {
			instance = new RequestQueues();
			// The application context keeps the queue from holding on to the first activity after
			// it is destroyed; the queue starts its threads here.
			instance.requestQueue = Volley.newRequestQueue(context.getApplicationContext());
		}
		return instance;
	}

	public RequestQueue getRequestQueue() {
		return requestQueue;
	}
}
