package com.caldevik.module.comm.xmpp.util

/**
 * Type of connect events for xmpp connection management.<br></br>
 * This is an enum for pub/sub socket receiver filtering.
 */
enum class ChatConnectionState(
        val action: String) {

    /**
     * After this is set, we can still do authentication
     */
    CONNECTED("com.caldevik.comm.xmpp.ChatConnectionState.CONNECTED"),
    /**
     * After this is set, we can do limited chat operations: send/receive to users, rooms, etc
     */
    AUTHENTICATED("com.caldevik.comm.xmpp.ChatConnectionState.AUTHENTICATED"),
    /**
     * Temporary state after issuing a connect() call, but before being or disconnected/closed/eventually authenticated
     */
    CONNECTING("com.caldevik.comm.xmpp.ChatConnectionState.CONNECTING"),

    /**
     * Temporary state between disconnecting and disconnected.
     */
    DISCONNECTING("com.caldevik.comm.xmpp.ChatConnectionState.DISCONNECTING"),

    /**
     * Initial state, after we are closed/disconnected/errored/timedout
     */
    DISCONNECTED("com.caldevik.comm.xmpp.ChatConnectionState.DISCONNECTED"),
    /**
     * A request to reconnect to the chat server has been made.
     */
    RECONNECT("com.caldevik.comm.xmpp.ChatConnectionState.RECONNECT");

    companion object {

        /**
         * Holds only the part of the action string after the package prefix, so it never equals
         * RECONNECT's full action.
         */
        const val ROOSTER_CONNECTION_ACTION_RECONNECT_EVENT = "ChatConnectionState.RECONNECT"

        /**
         * Returns a member based on the matching action string.
         * If not found, will return DISCONNECTED.
         *
         * @param action Publish/subscribe action string to search for.
         */
        fun fromAction(action: String): ChatConnectionState {
            //Default init state

            var state = DISCONNECTED
            // Action strings are unique per member, so the first match is the only match.
            for (item in ChatConnectionState.values()) {
                if (item.action == action) {
                    // Unknown, empty or mismatched actions leave the DISCONNECTED default in
                    // place.
                    state = item
                    break
                }
            }

            return state
        }

    }

}
