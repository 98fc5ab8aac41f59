/*
 * Collects the parameters of one comm message action and checks them against that action before
 * they are read. Most setters write straight into a MessageEntity, while the page number and
 * selected items live in builder fields, and each setter returns the builder for chaining. Every
 * validating getter looks at the current messageAction, so the action should be set before values
 * are read; build() only confirms that an action exists and hands back the same instance. Calling
 * setMessageEntity after other setters replaces the entity and drops what they wrote. Two helpers
 * create random message ids and draft entities.
 */
package com.caldevik.module.comm.util

import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.util.CustomLog
import com.caldevik.module.comm.chat.model.ChatBubbleType
import com.caldevik.module.comm.persistence.entity.MessageEntity
import com.caldevik.module.comm.xmpp.CommMessageAction
import java.util.Locale
import java.util.UUID

/**
 * Builder holding the parameters of a comm message.
 *
 * Not every property is used by every message action, so the getters throw a NullPointerException
 * when a property required by the current message action is null or empty.
 */

object CommMessageBuilder {
    const val COMM_MESSAGE_EVENT: String = "commMessageBuilderEvent"

    class Builder {
        private var messageAction: CommMessageAction? = null
        /**
         * This starts as an empty entity. Once setMessageEntity swaps in the caller's object, the
         * setters mutate that shared instance rather than a copy.
         */
        var messageEntity: MessageEntity = MessageEntity()
            private set
        /**
         * A value of 0 stands for no page, and the pageNum getter rejects it only for
         * GET_HISTORY_MESSAGE.
         */
        private var _pageNum = 0
        /**
         * This list is held outside the entity and stays null until setSelectedItems is called.
         */
        private var _selectedItems: ArrayList<Int>? = null
        fun setMessageAction(messageAction: CommMessageAction): Builder {
            this.messageAction = messageAction
            return this
        }

        fun getMessageAction(): CommMessageAction? {
            return messageAction
        }

        fun setMessageId(messageId: String): Builder {
            messageEntity.messageId = messageId
            return this
        }

        @get:Throws(NullPointerException::class)
        val messageId: String get() {
            if ((messageEntity.messageId.isNullOrEmpty()) && (messageAction == CommMessageAction.SEND_SMILE || messageAction == CommMessageAction.SEND_CEQ || messageAction == CommMessageAction.SEND_MULTIPLE_CEQ ||
                            messageAction == CommMessageAction.SEND_CEQ_ANSWER || messageAction == CommMessageAction.SEND_CUSTOM_CEQ_ANSWER || messageAction == CommMessageAction.SEND_MESSAGE
                            || messageAction == CommMessageAction.SEND_ACK_MESSAGE)) {
                throw NullPointerException(String.format(Locale.US, "messageId cannot be null for messageAction: %s", messageAction?.action))
            }

            return messageEntity.messageId!!
        }

        fun setMatchId(matchId: Long): Builder {
            messageEntity.matchId = matchId
            return this
        }

        @get:Throws(NullPointerException::class)
        val matchId: Long get() {
            if (messageEntity.matchId == 0L) {
                // Report the missing match id before failing
                val customEvent = CustomLog.getCustomEvent("CommMessageBuilder")
                customEvent.putCustomAttribute("matchId", messageEntity.matchId)
                customEvent.putCustomAttribute("messageAction", messageAction?.action)
                CustomLog.trackEvent(customEvent)
                throw NullPointerException(String.format(Locale.US, "matchId cannot be 0 for messageAction: %s", messageAction?.action))
            }

            return messageEntity.matchId
        }

        fun setBatchId(batchId: String): Builder {
            messageEntity.batchId = batchId
            return this
        }

        @get:Throws(NullPointerException::class)
        val batchId: String get() {
            if ((messageEntity.batchId.isNullOrEmpty()) && (messageAction == CommMessageAction.SEND_CEQ_ANSWER || messageAction == CommMessageAction.SEND_CUSTOM_CEQ_ANSWER)) {
                throw NullPointerException(String.format(Locale.US, "batchId cannot be null for messageAction: %s", messageAction?.action))
            }
            return messageEntity.batchId!!
        }

        fun setFromJid(fromJid: String): Builder {
            messageEntity.encryptedUserId = fromJid
            return this
        }

        @get:Throws(NullPointerException::class)
        val fromJid: String get() {
            if ((messageEntity.encryptedUserId.isNullOrEmpty()) && (messageAction == CommMessageAction.SEND_ACK_MESSAGE)) {
                throw NullPointerException(String.format(Locale.US, "fromJid cannot be null for messageAction: %s", messageAction?.action))
            }
            return messageEntity.encryptedUserId!!
        }

        fun setToJid(toJid: String): Builder {
            messageEntity.encryptedMatchId = toJid
            return this
        }

        @get:Throws(NullPointerException::class)
        val toJid: String get() {
            if ((messageEntity.encryptedMatchId.isNullOrEmpty()) && (messageAction == CommMessageAction.SEND_SMILE || messageAction == CommMessageAction.SEND_CEQ || messageAction == CommMessageAction.SEND_MULTIPLE_CEQ ||
                            messageAction == CommMessageAction.SEND_CEQ_ANSWER || messageAction == CommMessageAction.SEND_CUSTOM_CEQ_ANSWER || messageAction == CommMessageAction.GET_HISTORY_MESSAGE || messageAction == CommMessageAction.SEND_MESSAGE)) {
                throw NullPointerException(String.format(Locale.US, "toJid cannot be null for messageAction: %s", messageAction?.action))
            }
            return messageEntity.encryptedMatchId!!
        }

        fun setMessageBody(messageBody: String): Builder {
            messageEntity.message = messageBody
            return this
        }

        @get:Throws(NullPointerException::class)
        val messageBody: String get() {
            if ((messageEntity.message.isNullOrEmpty()) && (messageAction == CommMessageAction.SEND_CEQ || messageAction == CommMessageAction.SEND_CEQ_ANSWER || messageAction == CommMessageAction.SEND_CUSTOM_CEQ_ANSWER
                            || messageAction == CommMessageAction.SEND_MESSAGE)) {
                throw NullPointerException(String.format(Locale.US, "messageBody cannot be null for messageAction: %s", messageAction?.action))
            }
            return messageEntity.message!!
        }

        fun setAnswerBody(answerBody: String): Builder {
            messageEntity.answer = answerBody
            return this
        }

        @get:Throws(NullPointerException::class)
        val answerBody: String get() {
            if ((messageEntity.answer.isNullOrEmpty()) && (messageAction == CommMessageAction.SEND_CEQ_ANSWER || messageAction == CommMessageAction.SEND_CUSTOM_CEQ_ANSWER)) {
                throw NullPointerException(String.format(Locale.US, "answerBody cannot be null for messageAction: %s", messageAction?.action))
            }
            return messageEntity.answer!!
        }

        fun setMessageEntity(messageEntity: MessageEntity): Builder {
            this.messageEntity = messageEntity
            return this
        }

        fun setSelectedItems(selectedItems: ArrayList<Int>): Builder {
            this._selectedItems = selectedItems
            return this
        }

        @get:Throws(NullPointerException::class)
        val selectedItems: ArrayList<Int>? get() {
            if (_selectedItems.isNullOrEmpty() && messageAction == CommMessageAction.SEND_MULTIPLE_CEQ) {
                throw NullPointerException(String.format(Locale.US, "selectedItems cannot be null/empty for messageAction: %s", messageAction?.action))
            }
            return _selectedItems
        }

        fun setPageNum(pageNum: Int): Builder {
            this._pageNum = pageNum
            return this
        }

        @get:Throws(NullPointerException::class)
        val pageNum: Int get() {
            // For example, with action GET_HISTORY_MESSAGE and setPageNum never called, the value
            // stays 0 and this throws; any other action simply gets 0 back.
            if (_pageNum == 0 && messageAction == CommMessageAction.GET_HISTORY_MESSAGE) {
                throw NullPointerException(String.format(Locale.US, "pageNum cannot be 0 for messageAction: %s", messageAction?.action))
            }
            return _pageNum
        }

        @Throws(NullPointerException::class)
        fun build(): Builder {
            if (messageAction == null) {
                throw NullPointerException("messageAction cannot be null when trying to build CommMessage")
            }

            return this
        }
    }

    /**
     * randomUUID gives a version 4 UUID, so each call yields a fresh 36-character id.
     */
    fun getNewMessageId(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * This builds a standalone draft entity. The sender comes from the session's encrypted user
     * id, typeId marks it as a draft bubble, and message may be null. Each call mints a new
     * messageId, so repeated drafts for one match get different ids.
     */
    fun getDraftMessage(encryptedMatchId: String, draft: String?): MessageEntity {
        return MessageEntity().apply {
            messageId = getNewMessageId()
            encryptedUserId = CoreDagger.core().sessionPreferences().encryptedUserId
            this.encryptedMatchId = encryptedMatchId
            typeId = ChatBubbleType.DRAFT.bubbleType
            message = draft
        }
    }
}
