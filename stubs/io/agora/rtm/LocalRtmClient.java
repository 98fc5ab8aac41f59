// Part of the in-process stand-in for the Agora RTM SDK (io.agora.rtm; not served by the registry).
package io.agora.rtm;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The in-process client: signed-in clients are found by app id and user id. */
final class LocalRtmClient extends RtmClient {
  /** Signed-in clients by "appId/userId". */
  private static final Map<String, LocalRtmClient> ONLINE = new ConcurrentHashMap<>();

  private final String appId;
  private final RtmClientListener listener;
  private final LocalCallManager callManager = new LocalCallManager();
  private String userId;
  private boolean released;

  LocalRtmClient(String appId, RtmClientListener listener) {
    this.appId = appId;
    this.listener = listener;
  }

  private String key(String user) {
    return appId + "/" + user;
  }

  @Override
  public void login(String token, String userId, ResultCallback<Void> callback) {
    synchronized (this) {
      if (released || userId == null || userId.trim().isEmpty()) {
        fail(callback, RtmStatusCode.LOGIN_ERR_INVALID_ARGUMENT, "invalid user id");
        return;
      }
      if (this.userId != null) {
        fail(callback, RtmStatusCode.LOGIN_ERR_ALREADY_LOGIN, "already logged in");
        return;
      }
      this.userId = userId;
      ONLINE.put(key(userId), this);
    }
    listener.onConnectionStateChanged(RtmStatusCode.ConnectionState.CONNECTION_STATE_CONNECTED,
        RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGIN_SUCCESS);
    succeed(callback);
  }

  @Override
  public void logout(ResultCallback<Void> callback) {
    synchronized (this) {
      if (userId == null) {
        fail(callback, RtmStatusCode.LOGOUT_ERR_NOT_LOGGED_IN, "not logged in");
        return;
      }
      ONLINE.remove(key(userId), this);
      userId = null;
    }
    listener.onConnectionStateChanged(RtmStatusCode.ConnectionState.CONNECTION_STATE_DISCONNECTED,
        RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGOUT);
    succeed(callback);
  }

  synchronized String userId() {
    return userId;
  }

  private LocalRtmClient peer(String peerId) {
    return peerId == null ? null : ONLINE.get(key(peerId));
  }

  @Override
  public RtmMessage createMessage(String text) {
    return new RtmMessage(text);
  }

  @Override
  public void sendMessageToPeer(String peerId, RtmMessage message, ResultCallback<Void> callback) {
    String me = userId();
    if (me == null) {
      fail(callback, RtmStatusCode.LOCAL_INVITATION_ERR_NOT_LOGGEDIN, "not logged in");
      return;
    }
    LocalRtmClient peer = peer(peerId);
    if (peer == null) {
      fail(callback, RtmStatusCode.LOCAL_INVITATION_ERR_PEER_OFFLINE, "peer offline");
      return;
    }
    peer.listener.onMessageReceived(message, me);
    succeed(callback);
  }

  @Override
  public void queryPeersOnlineStatus(Set<String> peerIds,
      ResultCallback<Map<String, Boolean>> callback) {
    if (userId() == null) {
      fail(callback, RtmStatusCode.QUERY_PEERS_ONLINE_STATUS_ERR_USER_NOT_LOGGED_IN,
          "not logged in");
      return;
    }
    if (peerIds == null || peerIds.isEmpty()) {
      fail(callback, RtmStatusCode.QUERY_PEERS_ONLINE_STATUS_ERR_INVALID_ARGUMENT, "no peers");
      return;
    }
    Map<String, Boolean> status = new HashMap<>();
    for (String peerId : peerIds) {
      status.put(peerId, peer(peerId) != null);
    }
    if (callback != null) {
      callback.onSuccess(status);
    }
  }

  @Override
  public void renewToken(String token, ResultCallback<Void> callback) {
    // Always succeeds and ignores the token in this stub, unlike the SDK, which sends it to the
    // server and can report a failure.
    succeed(callback);
  }

  @Override
  public RtmCallManager getRtmCallManager() {
    return callManager;
  }

  @Override
  public void release() {
    synchronized (this) {
      if (userId != null) {
        ONLINE.remove(key(userId), this);
        userId = null;
      }
      released = true;
    }
  }

  private static void succeed(ResultCallback<Void> callback) {
    if (callback != null) {
      callback.onSuccess(null);
    }
  }

  private static <T> void fail(ResultCallback<T> callback, int code, String description) {
    if (callback != null) {
      callback.onFailure(new ErrorInfo(code, description));
    }
  }

  /** Invitation states, as the SDK numbers them. */
  static final int INVITATION_SENT = 1;
  static final int INVITATION_RECEIVED = 2;
  static final int INVITATION_ACCEPTED = 3;
  static final int INVITATION_REFUSED = 4;
  static final int INVITATION_CANCELED = 5;
  static final int INVITATION_FAILURE = 6;

  final class LocalCallManager extends RtmCallManager {
    private volatile RtmCallEventListener eventListener;
    /** Received invitations by their origin, so that the caller can cancel them. */
    private final Map<LocalInvitation, RemoteInvitation> received = new ConcurrentHashMap<>();
    /** Sent invitations by their target client. */
    private final Map<LocalInvitation, LocalRtmClient> sent = new ConcurrentHashMap<>();

    @Override
    public void setEventListener(RtmCallEventListener listener) {
      eventListener = listener;
    }

    @Override
    public LocalInvitation createLocalInvitation(String calleeId) {
      return new LocalInvitation(calleeId);
    }

    @Override
    public void sendLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
      String me = userId();
      if (invitation == null) {
        fail(callback, RtmStatusCode.INVITATION_API_CALL_ERR_INVALID_ARGUMENT, "no invitation");
        return;
      }
      if (me == null) {
        fail(callback, RtmStatusCode.LOCAL_INVITATION_ERR_NOT_LOGGEDIN, "not logged in");
        return;
      }
      succeed(callback);
      LocalRtmClient callee = peer(invitation.getCalleeId());
      RtmCallEventListener mine = eventListener;
      if (callee == null) {
        invitation.setState(INVITATION_FAILURE);
        if (mine != null) {
          mine.onLocalInvitationFailure(invitation, RtmStatusCode.LOCAL_INVITATION_ERR_PEER_OFFLINE);
        }
        return;
      }
      invitation.setState(INVITATION_SENT);
      sent.put(invitation, callee);
      RemoteInvitation remote = new RemoteInvitation(me, invitation);
      remote.setState(INVITATION_RECEIVED);
      callee.callManager.received.put(invitation, remote);
      if (mine != null) {
        mine.onLocalInvitationReceivedByPeer(invitation);
      }
      RtmCallEventListener theirs = callee.callManager.eventListener;
      if (theirs != null) {
        theirs.onRemoteInvitationReceived(remote);
      }
    }

    @Override
    public void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
      LocalRtmClient callee = invitation == null ? null : sent.remove(invitation);
      if (callee == null) {
        fail(callback, RtmStatusCode.INVITATION_API_CALL_ERR_ALREADY_END, "not pending");
        return;
      }
      invitation.setState(INVITATION_CANCELED);
      succeed(callback);
      RtmCallEventListener mine = eventListener;
      if (mine != null) {
        mine.onLocalInvitationCanceled(invitation);
      }
      RemoteInvitation remote = callee.callManager.received.remove(invitation);
      RtmCallEventListener theirs = callee.callManager.eventListener;
      if (remote != null) {
        remote.setState(INVITATION_CANCELED);
        if (theirs != null) {
          theirs.onRemoteInvitationCanceled(remote);
        }
      }
    }

    @Override
    public void acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
      answer(invitation, true, callback);
    }

    @Override
    public void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
      answer(invitation, false, callback);
    }

    private void answer(RemoteInvitation invitation, boolean accept, ResultCallback<Void> callback) {
      if (invitation == null || received.remove(invitation.origin()) == null) {
        fail(callback, RtmStatusCode.INVITATION_API_CALL_ERR_NOT_STARTED, "not pending");
        return;
      }
      invitation.setState(accept ? INVITATION_ACCEPTED : INVITATION_REFUSED);
      succeed(callback);
      RtmCallEventListener mine = eventListener;
      if (mine != null) {
        if (accept) {
          mine.onRemoteInvitationAccepted(invitation);
        } else {
          mine.onRemoteInvitationRefused(invitation);
        }
      }
      LocalRtmClient caller = peer(invitation.getCallerId());
      if (caller == null) {
        return;
      }
      LocalInvitation origin = invitation.origin();
      caller.callManager.sent.remove(origin);
      origin.setState(accept ? INVITATION_ACCEPTED : INVITATION_REFUSED);
      origin.setResponse(invitation.getResponse());
      RtmCallEventListener theirs = caller.callManager.eventListener;
      if (theirs != null) {
        if (accept) {
          theirs.onLocalInvitationAccepted(origin, invitation.getResponse());
        } else {
          theirs.onLocalInvitationRefused(origin, invitation.getResponse());
        }
      }
    }
  }
}
