// Stands in for rx_fcm.Message of RxFcm (not served by the registry).
package rx_fcm;

import android.app.Application;
import android.os.Bundle;

/** A received push: its sender, data payload and the screen it targets. */
public final class Message {
  private final Application application;
  private final String from;
  private final Bundle payload;
  private final String target;

  public Message(Application application, String from, Bundle payload, String target) {
    this.application = application;
    this.from = from;
    this.payload = payload;
    this.target = target;
  }

  public Application application() {
    return application;
  }

  public String from() {
    return from;
  }

  public Bundle payload() {
    return payload;
  }

  public String target() {
    return target;
  }

  @Override
  public String toString() {
    return "Message{from=" + from + ", target=" + target + ", payload=" + payload + "}";
  }
}
