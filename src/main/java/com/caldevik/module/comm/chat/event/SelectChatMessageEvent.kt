/*
 * Traceable event holding one message entity, which may be null, together with a
 * PersistentMessageData.MessageAction.
 */
package com.caldevik.module.comm.chat.event

import com.caldevik.core.event.TraceableEvent
import com.caldevik.module.comm.persistence.entity.MessageEntity

class SelectChatMessageEvent(val messageEntity: MessageEntity? = null,
                             val messageAction: PersistentMessageData.MessageAction) : TraceableEvent() {

    companion object {
        const val SELECT_CHAT_MESSAGE_EVENT_TAG = "SelectChatMessageEvent"
    }

    /**
     * Lets callers pass just the action by position, since the defaulted entity parameter comes
     * first.
     */
    constructor(messageAction: PersistentMessageData.MessageAction) : this(null, messageAction)
}
