/*
 * Traceable event pairing one non-null message entity with one of four item actions; its tag
 * string leaves out the trailing 1 of the class name.
 */
package com.caldevik.module.comm.chat.event

import com.caldevik.core.event.TraceableEvent
import com.caldevik.module.comm.persistence.entity.MessageEntity

class UpdateChatItemsCountEvent1(val messageEntity: MessageEntity, val updateChatItemsAction: UpdateChatItemsAction) : TraceableEvent() {

    companion object {
        const val UPDATE_CHAT_ITEMS_COUNT_EVENT_TAG = "UpdateChatItemsCountEvent"
    }

    enum class UpdateChatItemsAction {
        INSERT, UPDATE, DELETE, HISTORY
    }
}
