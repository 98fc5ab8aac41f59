// Stands in for io.agora.rtm.RtmStatusCode of the Agora RTM SDK (not served by the registry).
package io.agora.rtm;

/** RTM status and error codes. */
public final class RtmStatusCode {
  private RtmStatusCode() {
  }

  /** Connection states. */
  public static final class ConnectionState {
    public static final int CONNECTION_STATE_DISCONNECTED = 1;
    public static final int CONNECTION_STATE_CONNECTING = 2;
    public static final int CONNECTION_STATE_CONNECTED = 3;
    public static final int CONNECTION_STATE_RECONNECTING = 4;
    public static final int CONNECTION_STATE_ABORTED = 5;

    private ConnectionState() {
    }
  }

  /** Why the connection state changed. */
  public static final class ConnectionChangeReason {
    public static final int CONNECTION_CHANGE_REASON_LOGIN = 1;
    public static final int CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = 2;
    public static final int CONNECTION_CHANGE_REASON_LOGOUT = 6;

    private ConnectionChangeReason() {
    }
  }

  public static final int LOGIN_ERR_INVALID_ARGUMENT = 3;
  public static final int LOGIN_ERR_ALREADY_LOGIN = 8;
  public static final int LOGOUT_ERR_NOT_LOGGED_IN = 2;
  /** The client is not logged in (QUERY_PEERS_ONLINE_STATUS_ERR_USER_NOT_LOGGED_IN). */
  public static final int QUERY_PEERS_ONLINE_STATUS_ERR_USER_NOT_LOGGED_IN = 102;
  public static final int QUERY_PEERS_ONLINE_STATUS_ERR_INVALID_ARGUMENT = 2;
  public static final int LOCAL_INVITATION_ERR_PEER_OFFLINE = 1;
  public static final int LOCAL_INVITATION_ERR_NOT_LOGGEDIN = 5;
  public static final int INVITATION_API_CALL_ERR_INVALID_ARGUMENT = 1;
  public static final int INVITATION_API_CALL_ERR_NOT_STARTED = 3;
  public static final int INVITATION_API_CALL_ERR_ALREADY_END = 4;
}
