// Stands in for rx_fcm.TokenUpdate of RxFcm (not served by the registry).
package rx_fcm;

import android.app.Application;

/** A new messaging token. */
public final class TokenUpdate {
  private final String token;
  private final Application application;

  public TokenUpdate(String token, Application application) {
    this.token = token;
    this.application = application;
  }

  public String getToken() {
    return token;
  }

  public Application getApplication() {
    return application;
  }
}
