// Stands in for io.agora.rtm.RtmClientListener of the Agora RTM SDK (not served by the registry).
package io.agora.rtm;

import java.util.Map;

/** Hears a client's connection and peer events. */
public interface RtmClientListener {
  void onConnectionStateChanged(int state, int reason);

  void onMessageReceived(RtmMessage message, String peerId);

  void onTokenExpired();

  void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus);
}
