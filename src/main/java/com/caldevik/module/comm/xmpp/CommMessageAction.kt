/*
 * Maps action strings to message operations, so a string such as an Intent action can be turned
 * back into a typed value. Each constant carries a fixed action string. fromAction does the
 * reverse lookup and falls back to NO_ACTION.
 */
package com.caldevik.module.comm.xmpp

enum class CommMessageAction(val action: String) {
    SEND_MESSAGE("com.caldevik.comm.xmpp.RoosterMessageAction.SEND_MESSAGE"),
    SEND_CEQ("com.caldevik.comm.xmpp.RoosterMessageAction.SEND_CEQ"),
    SEND_MULTIPLE_CEQ("com.caldevik.comm.xmpp.RoosterMessageAction.SEND_MULTIPLE_CEQ"),
    SEND_CEQ_ANSWER("com.caldevik.comm.xmpp.RoosterMessageAction.SEND_CEQ_ANSWER"),
    RETRY_MESSAGE("com.caldevik.comm.xmpp.RoosterMessageAction.RETRY_MESSAGE"),
    DELETE_MESSAGE("com.caldevik.comm.xmpp.RoosterMessageAction.DELETE_MESSAGE"),
    RETRY_CEQ_BATCH("com.caldevik.comm.xmpp.RoosterMessageAction.RETRY_CEQ_BATCH"),
    DELETE_CEQ_BATCH("com.caldevik.comm.xmpp.RoosterMessageAction.DELETE_CEQ_BATCH"),
    SEND_ACK_MESSAGE("com.caldevik.comm.xmpp.RoosterMessageAction.SEND_ACK_MESSAGE"),
    GET_HISTORY_MESSAGE("com.caldevik.comm.xmpp.RoosterMessageAction.GET_HISTORY_MESSAGE"),
    SEND_CUSTOM_CEQ_ANSWER("com.caldevik.comm.xmpp.RoosterMessageAction.SEND_CUSTOM_CEQ_ANSWER"),
    SEND_SMILE("com.caldevik.comm.xmpp.RoosterMessageAction.SEND_SMILE"),
    UPDATE_CHAT_STATE("com.caldevik.comm.xmpp.RoosterMessageAction.UPDATE_CHAT_STATE"),
    /**
     * NO_ACTION is the fallback fromAction returns for any string that matches no constant.
     */
    NO_ACTION("com.caldevik.comm.xmpp.RoosterMessageAction.NO_ACTION");

    companion object {
        fun fromAction(action: String): CommMessageAction {
            // Compares against each constant's action string in declaration order;
            // "com.caldevik.comm.xmpp.RoosterMessageAction.SEND_SMILE" gives SEND_SMILE, while an
            // unmatched string gives NO_ACTION.
            return values().firstOrNull { it.action == action } ?: NO_ACTION
        }
    }
}
