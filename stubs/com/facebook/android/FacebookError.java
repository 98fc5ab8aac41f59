// Stands in for com.facebook.android.FacebookError of the old Facebook Android SDK (not served by the registry).
package com.facebook.android;

/** An error that the Graph API answered with. */
public class FacebookError extends RuntimeException {
  private static final long serialVersionUID = 1L;

  private int errorCode = 0;
  private String errorType;

  public FacebookError(String message) {
    super(message);
  }

  public FacebookError(String message, String type, int code) {
    super(message);
    errorType = type;
    errorCode = code;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorType() {
    return errorType;
  }
}
