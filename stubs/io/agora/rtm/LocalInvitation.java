// Stands in for io.agora.rtm.LocalInvitation of the Agora RTM SDK (not served by the registry).
package io.agora.rtm;

/** A call invitation that this client sends. */
public class LocalInvitation {
  private final String calleeId;
  private String content;
  private String channelId;
  private String response;
  private int state;

  LocalInvitation(String calleeId) {
    this.calleeId = calleeId;
  }

  public String getCalleeId() {
    return calleeId;
  }

  public synchronized String getContent() {
    return content;
  }

  public synchronized void setContent(String content) {
    this.content = content;
  }

  public synchronized String getChannelId() {
    return channelId;
  }

  public synchronized void setChannelId(String channelId) {
    this.channelId = channelId;
  }

  public synchronized String getResponse() {
    return response;
  }

  synchronized void setResponse(String response) {
    this.response = response;
  }

  public synchronized int getState() {
    return state;
  }

  synchronized void setState(int state) {
    this.state = state;
  }
}
