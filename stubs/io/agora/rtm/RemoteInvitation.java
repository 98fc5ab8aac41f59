// Stands in for io.agora.rtm.RemoteInvitation of the Agora RTM SDK (not served by the registry).
package io.agora.rtm;

/** A call invitation that this client received. */
public class RemoteInvitation {
  private final String callerId;
  private final String content;
  private final String channelId;
  private final LocalInvitation origin;
  private String response;
  private int state;

  RemoteInvitation(String callerId, LocalInvitation origin) {
    this.callerId = callerId;
    this.content = origin.getContent();
    this.channelId = origin.getChannelId();
    this.origin = origin;
  }

  public String getCallerId() {
    return callerId;
  }

  public String getContent() {
    return content;
  }

  public String getChannelId() {
    return channelId;
  }

  public synchronized String getResponse() {
    return response;
  }

  public synchronized void setResponse(String response) {
    this.response = response;
  }

  public synchronized int getState() {
    return state;
  }

  synchronized void setState(int state) {
    this.state = state;
  }

  LocalInvitation origin() {
    return origin;
  }
}
