// Stands in for io.agora.rtm.RtmClient of the Agora RTM SDK (not served by the registry).
package io.agora.rtm;

import android.content.Context;

import java.util.Set;

/**
 * A real-time messaging client. The Agora signalling service is not part of this build: clients
 * of the same process sign in to an in-process exchange, so peers online, messages and call
 * invitations reach clients of this process only; any other peer counts as offline.
 */
public abstract class RtmClient {
  /**
   * The area code set here is never read in this stub; the SDK uses it to choose the regions it
   * connects to.
   */
  private static volatile RtmServiceContext serviceContext = new RtmServiceContext();

  /** Sets process-wide settings; to be called before createInstance. */
  public static int setRtmServiceContext(RtmServiceContext context) {
    serviceContext = context == null ? new RtmServiceContext() : context;
    return 0;
  }

  public static RtmServiceContext getRtmServiceContext() {
    return serviceContext;
  }

  /** A client of the app id; fails for a missing app id or listener. */
  public static RtmClient createInstance(Context context, String appId, RtmClientListener listener)
      throws Exception {
    if (context == null || appId == null || appId.isEmpty() || listener == null) {
      throw new IllegalArgumentException("context, appId and listener are required");
    }
    return new LocalRtmClient(appId, listener);
  }

  public abstract void login(String token, String userId, ResultCallback<Void> callback);

  public abstract void logout(ResultCallback<Void> callback);

  public abstract void sendMessageToPeer(String peerId, RtmMessage message, ResultCallback<Void> callback);

  public abstract RtmMessage createMessage(String text);

  /** Answers a map of each peer id to whether it is online. */
  public abstract void queryPeersOnlineStatus(Set<String> peerIds,
      ResultCallback<java.util.Map<String, Boolean>> callback);

  public abstract void renewToken(String token, ResultCallback<Void> callback);

  public abstract RtmCallManager getRtmCallManager();

  /** Signs out if needed and frees the client. */
  public abstract void release();
}
