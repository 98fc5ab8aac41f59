// Stands in for com.facebook.android.DialogError of the old Facebook Android SDK (not served by the registry).
package com.facebook.android;

/** A failure of the login dialog itself. */
public class DialogError extends Throwable {
  private static final long serialVersionUID = 1L;

  private final int errorCode;
  private final String failingUrl;

  public DialogError(String message, int errorCode, String failingUrl) {
    super(message);
    this.errorCode = errorCode;
    this.failingUrl = failingUrl;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getFailingUrl() {
    return failingUrl;
  }
}
