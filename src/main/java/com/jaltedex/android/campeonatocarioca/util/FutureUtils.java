/*
 * Waits on a future with a time limit and turns an interruption, a failed computation or a timeout
 * into a logged null, so callers only need to test for null. The get call blocks the calling
 * thread, so it belongs off the main thread, as in the tasks' doInBackground methods.
 */
package com.jaltedex.android.campeonatocarioca.util;

import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FutureUtils {
	public static final <T> T awaitResult(Future<T> future, long timeout, TimeUnit units) {
		T result = null;
		try {
			result = future.get(timeout, units);
		} catch (InterruptedException e) {
			Log.e(FutureUtils.class.getSimpleName(), "Erro ao obter resposta em um Futeure: " + e.getMessage());
		} catch (ExecutionException e) {
			Log.e(FutureUtils.class.getSimpleName(), "Erro ao obter resposta em um Futeure: " + e.getMessage());
		} catch (TimeoutException e) {
			Log.e(FutureUtils.class.getSimpleName(), "Erro ao obter resposta em um Futeure: " + e.getMessage());
		}
		
		return result;
	}
}
