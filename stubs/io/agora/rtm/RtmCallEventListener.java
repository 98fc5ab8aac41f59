// Stands in for io.agora.rtm.RtmCallEventListener of the Agora RTM SDK (not served by the registry).
package io.agora.rtm;

/** Hears the life of call invitations, sent and received. */
public interface RtmCallEventListener {
  void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation);

  void onLocalInvitationAccepted(LocalInvitation localInvitation, String response);

  void onLocalInvitationRefused(LocalInvitation localInvitation, String response);

  void onLocalInvitationCanceled(LocalInvitation localInvitation);

  void onLocalInvitationFailure(LocalInvitation localInvitation, int errorCode);

  void onRemoteInvitationReceived(RemoteInvitation remoteInvitation);

  void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation);

  void onRemoteInvitationRefused(RemoteInvitation remoteInvitation);

  void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation);

  void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int errorCode);
}
