// Stands in for javax.wireless.messaging.MessageConnection of the J2ME Wireless Messaging API (JSR 120; not served by the registry).
package javax.wireless.messaging;

import java.io.IOException;
import java.io.InterruptedIOException;

import javax.microedition.io.Connection;

/**
 * A connection for sending and receiving messages. Connector has no "sms" connections on this
 * platform, so none is ever opened; the interface is what the messaging code is written against.
 */
public interface MessageConnection extends Connection {
  String TEXT_MESSAGE = "text";
  String BINARY_MESSAGE = "binary";

  Message newMessage(String type);

  Message newMessage(String type, String address);

  void send(Message msg) throws IOException, InterruptedIOException;

  Message receive() throws IOException, InterruptedIOException;

  void setMessageListener(MessageListener l) throws IOException;

  int numberOfSegments(Message msg);
}
