// Stands in for javax.wireless.messaging.TextMessage of the J2ME Wireless Messaging API (JSR 120; not served by the registry).
package javax.wireless.messaging;

/** A message with a text payload. */
public interface TextMessage extends Message {
  String getPayloadText();

  void setPayloadText(String data);
}
