// Stands in for javax.wireless.messaging.Message of the J2ME Wireless Messaging API (JSR 120; not served by the registry).
package javax.wireless.messaging;

import java.util.Date;

/** A text or binary message. */
public interface Message {
  String getAddress();

  void setAddress(String addr);

  Date getTimestamp();
}
