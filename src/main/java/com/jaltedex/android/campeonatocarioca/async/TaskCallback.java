/*
 * Callback through which a finished task hands its TaskResult back.
 */
package com.jaltedex.android.campeonatocarioca.async;

public interface TaskCallback<R> {

	public void onResult(TaskResult<R> result);
}
