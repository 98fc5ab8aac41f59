/*
 * Pairs a list of message entities with a MessageAction as a traceable event, and gives each
 * action an int code that fromAction turns back into the enum.
 */
package com.caldevik.module.comm.chat.event

import com.caldevik.core.event.TraceableEvent
import com.caldevik.module.comm.persistence.entity.MessageEntity

class PersistentMessageData(val messageEntities: List<MessageEntity>,
                            val messageAction: MessageAction) : TraceableEvent() {

    enum class MessageAction(val action: Int) {
        REFRESH_ALL(0),
        UPDATE_MESSAGE(1),
        UNREAD(2),
        CHAT_HISTORY(3),
        LOAD_FROM_DB(4),
        UNKNOWN(-1);

        companion object {

            /**
             * Searches the values in order, so any unmatched code gives UNKNOWN, for example 7 or
             * -1.
             */
            fun fromAction(action: Int): MessageAction {
                return MessageAction.values().firstOrNull { it.action == action } ?: UNKNOWN
            }
        }
    }

    companion object {
        const val DB_MESSAGE_EVENT_BUS_TAG = "DbMessageCursorHistory"
    }
}
