/*
 * Lists eight kinds of chat action: sending, receiving, loading more, starting and deleting.
 */
package com.caldevik.module.comm.chat.model

enum class ChatAction {
    NEW_MESSAGE_SENT,
    NEW_MESSAGE_RECEIVED_THIS,
    NEW_MESSAGE_RECEIVED_OTHER,
    LOAD_MORE,
    START_ACTION,
    DELETE_MESSAGE,
    DELETE_ANSWER,
    DELETE_BATCH
}
