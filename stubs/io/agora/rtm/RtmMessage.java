// Stands in for io.agora.rtm.RtmMessage of the Agora RTM SDK (not served by the registry).
package io.agora.rtm;

/** A peer-to-peer text message. */
public class RtmMessage {
  private String text;
  private final long serverReceivedTs;

  RtmMessage(String text) {
    this.text = text;
    this.serverReceivedTs = System.currentTimeMillis();
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public long getServerReceivedTs() {
    return serverReceivedTs;
  }
}
