// Stands in for javax.wireless.messaging.MessageListener of the J2ME Wireless Messaging API (JSR 120; not served by the registry).
package javax.wireless.messaging;

/** Told when a message arrives on a connection; the message is then read with receive(). */
public interface MessageListener {
  void notifyIncomingMessage(MessageConnection conn);
}
