// Stands in for io.agora.rtm.ErrorInfo of the Agora RTM SDK (not served by the registry).
package io.agora.rtm;

/** Why a call failed: an RTM error code and its description. */
public class ErrorInfo {
  private final int errorCode;
  private final String errorDescription;

  public ErrorInfo(int errorCode) {
    this(errorCode, "");
  }

  public ErrorInfo(int errorCode, String errorDescription) {
    this.errorCode = errorCode;
    this.errorDescription = errorDescription;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorDescription() {
    return errorDescription;
  }

  @Override
  public String toString() {
    return "ErrorInfo{errorCode=" + errorCode + ", errorDescription='" + errorDescription + "'}";
  }
}
