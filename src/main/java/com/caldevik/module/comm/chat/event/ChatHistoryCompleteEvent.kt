/*
 * Carries the status of a chat history load, one of four states, as a traceable event with a fixed
 * tag string.
 */
package com.caldevik.module.comm.chat.event

import com.caldevik.core.event.TraceableEvent

class ChatHistoryCompleteEvent (
        val chatHistoryStatus : ChatHistoryStatus
) : TraceableEvent() {

    companion object {
        const val CHAT_HISTORY_COMPLETE_EVENT_TAG = "ChatHistoryCompleteEvent"
    }

    enum class ChatHistoryStatus {
        UPDATE,
        COMPLETE,
        REQUESTING,
        ERROR
    }
}
