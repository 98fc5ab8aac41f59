/*
 * Carries one chat result: a message list, an error, or neither, tagged with where it came from
 * and which chat action produced it.
 */
package com.caldevik.module.comm.chat.model

import com.caldevik.module.comm.persistence.entity.MessageEntity
import com.caldevik.module.comm.service.model.Source

/**
 * Fields are mutable and defaulted, so a bare ChatResponse() reports LOCAL_DB as its source and
 * LOAD_MORE as its action.
 */
data class ChatResponse(
    var messages: List<MessageEntity>? = null,
    var error: Throwable? = null,
    var source: Source = Source.LOCAL_DB,
    var chatAction: ChatAction = ChatAction.LOAD_MORE
)
