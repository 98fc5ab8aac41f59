// Stands in for javax.wireless.messaging.BinaryMessage of the J2ME Wireless Messaging API (JSR 120; not served by the registry).
package javax.wireless.messaging;

/** A message with a byte payload. */
public interface BinaryMessage extends Message {
  byte[] getPayloadData();

  void setPayloadData(byte[] data);
}
