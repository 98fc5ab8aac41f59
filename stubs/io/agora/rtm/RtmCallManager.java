// Stands in for io.agora.rtm.RtmCallManager of the Agora RTM SDK (not served by the registry).
package io.agora.rtm;

/** Sends, answers and cancels call invitations of one client. */
public abstract class RtmCallManager {
  public abstract void setEventListener(RtmCallEventListener listener);

  public abstract LocalInvitation createLocalInvitation(String calleeId);

  public abstract void sendLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback);

  public abstract void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback);

  public abstract void acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback);

  public abstract void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback);
}
