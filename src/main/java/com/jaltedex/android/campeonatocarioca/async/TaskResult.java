/*
 * Holds a task's outcome, either a value or a Throwable, which callers check through hasError.
 */
package com.jaltedex.android.campeonatocarioca.async;

public class TaskResult<R> {

	private R value;
	private Throwable error;
	
	public R getValue() {
		return value;
	}
	public void setValue(R value) {
		this.value = value;
	}
	public void setError(Throwable error) {
		this.error = error;
	}
	
	/**
	 * A null value with no error set does not count as an error.
	 */
	public boolean hasError() {
		return error != null;
	}
}
