package com.jaltedex.android.campeonatocarioca;

/**
 * Checked exception for application errors, optionally wrapping a cause.
 */
public class AppException extends Exception {

  /** Constructor */
  public AppException() {
    super();
  }

  /**
   * Constructor
   *
   * @param msg see {@link Exception}
   * @param t see {@link Exception}
   */
  public AppException(final String msg, final Throwable t) {
    super(msg, t);
  }
}
