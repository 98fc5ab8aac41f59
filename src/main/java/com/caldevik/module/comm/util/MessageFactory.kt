/*
 * Builds the chat payloads this module sends, wraps them in XMPP stanzas, and maps message types
 * to the row-type strings used for display. Each builder creates a ChatMessage and wraps it in a
 * ChatMessageContainer; getStanzaMessage then serializes that container into the body of a Smack
 * Message. The ChatViewModel-based getMessageContainer works from a stored row instead: it reads
 * the row's persisted bubble type and calls the matching builder to rebuild its payload.
 * getMessageRowType goes the other way, turning a message type and its answers into a bubble-type
 * string.
 */
package com.caldevik.module.comm.util

import android.content.Context

import com.caldevik.core.json.JsonSerializer
import com.caldevik.core.util.CustomLog
import com.caldevik.module.comm.chat.model.ChatBubbleType
import com.caldevik.module.comm.persistence.entity.MessageEntity
import com.caldevik.module.comm.persistence.viewmodel.ChatViewModel
import com.caldevik.module.comm.service.model.Answer
import com.caldevik.module.comm.service.model.ChatMessage
import com.caldevik.module.comm.service.model.ChatMessageContainer
import com.caldevik.module.comm.service.model.ListChatMessage
import com.caldevik.module.comm.service.model.MessageChatType
import com.caldevik.module.comm.xmpp.extension.DataExtension

import java.util.ArrayList
import java.util.Locale
import java.util.UUID

import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.chat_markers.element.ChatMarkersElements
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest
import org.jxmpp.jid.EntityJid

import timber.log.Timber

/**
 * Holds no fields; results depend only on the arguments and on what ChatViewModel returns, though
 * getSendCEQAnswerJSONBody also records an analytics event.
 */
object MessageFactory {

    /**
     * Shared builder for payloads without answers; the wire type is taken from
     * messageType.chatType, so the caller's enum decides how the receiver reads the text.
     */
    private fun getSendMessageWithNoAnswer(
        messageId: String,
        message: String,
        messageType: MessageChatType
    ): ChatMessageContainer {
        val chatMessage = ChatMessage(
            messageId = messageId,
            type = messageType.chatType,
            message = message
        )
        return ChatMessageContainer(chatMessage)
    }

    /**
     * Builds exactly the same object as getSendCEQMessageJSONBody; only the messageType passed in
     * makes the two differ.
     */
    fun getSendOpenChatMessageJSONBody(
        messageId: String,
        message: String,
        messageType: MessageChatType
    ): ChatMessageContainer {
        return getSendMessageWithNoAnswer(
            messageId = messageId,
            message = message,
            messageType = messageType
        )
    }

    fun getSendCEQMessageJSONBody(
        messageId: String,
        message: String,
        messageType: MessageChatType
    ): ChatMessageContainer {
        return getSendMessageWithNoAnswer(
            messageId = messageId,
            message = message,
            messageType = messageType
        )
    }

    /**
     * The list is encoded twice. It is first turned into a JSON string, and that string becomes
     * the text of a LIST message, so getStanzaMessage later puts a JSON string inside the JSON
     * body. The whole serialized batch is also written to the debug log.
     */
    fun getSendCEQBatchMessageJSONBody(
        messageId: String,
        listMessage: ListChatMessage
    ): ChatMessageContainer {
        val messageBody = JsonSerializer.toJson(listMessage)
        Timber.d("messageBody: %s", messageBody)
        return getSendMessageWithNoAnswer(
            messageId = messageId,
            message = messageBody,
            messageType = MessageChatType.LIST
        )
    }

    /**
     * Each selected Int becomes its own CEQ entry with a new random UUID and the number as decimal
     * text; for example [3, 7] gives entries "3" and "7" inside one LIST message carrying
     * messageId. A null or empty selection still yields a batch with an empty list.
     */
    fun getMultipleCEQMessage(messageId: String, selectedItems: ArrayList<Int>?): ChatMessageContainer {
        val listChatMessage = arrayListOf<ChatMessage>()
        selectedItems?.forEach {
            listChatMessage.add(ChatMessage(
                messageId = UUID.randomUUID().toString(),
                type = MessageChatType.CEQ.chatType,
                message = it.toString()
            ))
        }
        val listMessage = ListChatMessage(listChatMessage)
        return getSendCEQBatchMessageJSONBody(messageId, listMessage)
    }

    /**
     * Keeps each stored row's id and text and returns the bare list without serializing it; null
     * input gives an empty list, and null fields are passed through unchecked.
     */
    fun getMultipleCEQMessage(batchOfQuestions: List<MessageEntity>?): ListChatMessage {
        val listChatMessage = arrayListOf<ChatMessage>()
        batchOfQuestions?.forEach {
            listChatMessage.add(ChatMessage(
                messageId = it.messageId,
                type = MessageChatType.CEQ.chatType,
                message = it.message
            ))
        }
        return ListChatMessage(listChatMessage)
    }

    @JvmOverloads
    fun getSendSmileMessage(messageId: String = UUID.randomUUID().toString()): ChatMessageContainer {
        val chatMessage = ChatMessage(
            messageId = messageId,
            type = MessageChatType.SMILE.chatType
        )
        return ChatMessageContainer(chatMessage)
    }

    /**
     * The message field holds the question id, not text, and the answer travels in the answers
     * list. Every call also records an analytics event with the raw answer body, including when
     * getMessageContainer rebuilds an answer.
     */
    fun getSendCEQAnswerJSONBody(
        messageId: String?,
        questionId: String?,
        answerBody: String?,
        messageType: MessageChatType,
        answerType: MessageChatType
    ): ChatMessageContainer {

        val chatMessage = ChatMessage(
            messageId = messageId,
            type = messageType.chatType,
            message = questionId
        )
        // Always exactly one answer; getMessageRowType inspects only answers[0] when it picks
        // between the plain and custom answer bubbles.
        chatMessage.answers = ArrayList<Answer>().apply {
            add(
                Answer(
                    answerType,
                    answerBody
                )
            )
        }

        val event = CustomLog.getCustomEvent("Comm.Answer")
        event.putCustomAttribute("Type", answerType.chatType)
        event.putCustomAttribute("Source", MessageFactory::class.java.name)
        event.putCustomAttribute("AnswerBody", answerBody)
        CustomLog.trackEvent(event)

        return ChatMessageContainer(chatMessage)
    }

    /**
     * Only id, type, answers and message are carried over into a new container; a null container
     * or null inner message gives a ChatMessage whose four fields are all null.
     */
    fun getMessageWithoutValue(messageContainer: ChatMessageContainer?): ChatMessageContainer {
        return ChatMessageContainer(
            ChatMessage(
                messageId = messageContainer?.message?.messageId,
                type = messageContainer?.message?.type,
                answers = messageContainer?.message?.answers,
                message = messageContainer?.message?.message
            )
        )
    }

    /**
     * The stanza id is set to messageId, so markers and receipts refer to the same id as the
     * payload. The body is the JSON of the whole container, and context and resourceId are passed
     * on to DataExtension.
     */
    fun getStanzaMessage(
        context: Context,
        fromJid: EntityJid,
        toJid: EntityJid,
        messageBody: ChatMessageContainer,
        resourceId: Long,
        messageId: String
    ): Message = Message().apply {
        from = fromJid
        stanzaId = messageId
        type = Message.Type.chat
        to = toJid
        body = JsonSerializer.toJson(messageBody)
        addExtension(ChatMarkersElements.MarkableExtension())
        addExtension(DeliveryReceiptRequest())
        addExtension(DataExtension(context, resourceId))
    }

    fun getMessageRowType(
        isSender: Boolean,
        messageType: MessageChatType?,
        typeString: String?,
        answers: java.util.ArrayList<Answer>?
    ): String {

        // The sender flag chooses the SENT or RECEIVED family. CEQ then splits three ways: with no
        // answers it is a question, a first answer of type CEQ makes it an answer, and any other
        // type makes it a custom answer. For example, sender with CEQ and [Answer(CEQ_ANSWER_OPEN,
        // ...)] gives CEQ_CUSTOM_ANSWER_SENT.
        val bubbleType = when (isSender) {
            true -> {
                when (messageType) {
                    MessageChatType.CHAT -> {
                        ChatBubbleType.CHAT_SENT
                    }
                    MessageChatType.CEQ -> {
                        if (answers != null && answers.isNotEmpty()) {
                            if (answers[0].chatType == MessageChatType.CEQ) {
                                ChatBubbleType.CEQ_ANSWER_SENT
                            } else {
                                ChatBubbleType.CEQ_CUSTOM_ANSWER_SENT
                            }
                        } else {
                            ChatBubbleType.CEQ_QUESTION_SENT
                        }
                    }
                    MessageChatType.SMILE -> {
                        ChatBubbleType.SMILE_SENT
                    }
                    MessageChatType.MUTUAL_FAVORITE -> {
                        ChatBubbleType.MUTUAL_FAVORITE_SENT
                    }
                    else -> {
                        ChatBubbleType.UNKNOWN
                    }
                }
            }
            else -> {
                when (messageType) {
                    MessageChatType.CHAT -> {
                        ChatBubbleType.CHAT_RECEIVED
                    }
                    MessageChatType.CEQ -> {
                        if (answers != null && answers.isNotEmpty()) {
                            if (answers[0].chatType == MessageChatType.CEQ) {
                                ChatBubbleType.CEQ_ANSWER_RECEIVED
                            } else {
                                ChatBubbleType.CEQ_CUSTOM_ANSWER_RECEIVED
                            }
                        } else {
                            ChatBubbleType.CEQ_QUESTION_RECEIVED
                        }
                    }
                    MessageChatType.SMILE -> {
                        ChatBubbleType.SMILE_RECEIVED
                    }
                    MessageChatType.MUTUAL_FAVORITE -> {
                        ChatBubbleType.MUTUAL_FAVORITE_RECEIVED
                    }
                    else -> {
                        ChatBubbleType.UNKNOWN
                    }
                }
            }
        }

        // Unknown bubbles fall back to the stored type, if there is one
        val rowType = if (bubbleType != ChatBubbleType.UNKNOWN) {
            bubbleType.bubbleType
        } else if (typeString.isNullOrEmpty()) {
            ChatBubbleType.UNKNOWN.bubbleType
        } else {
            typeString
        }

        return rowType
    }

    /**
     * Rebuilds the outgoing payload of a stored row, chosen by its persisted typeId. A missing row
     * or null typeId throws NPE through !!, and so does any type not listed here, such as received
     * bubbles, so callers must catch NullPointerException.
     */
    @Throws(NullPointerException::class)
    fun getMessageContainer(messageId: String, chatViewModel: ChatViewModel): ChatMessageContainer? {
        val messageEntity = chatViewModel.selectMessageById(messageId)!!
        val type = messageEntity.typeId!!
        return when (ChatBubbleType.fromBubbleType(type)) {
            ChatBubbleType.CHAT_SENDING,
            ChatBubbleType.CHAT_SENT,
            ChatBubbleType.CHAT_FAILED -> {
                getMessageContainer(
                    messageType = MessageChatType.CHAT,
                    body = messageEntity.message,
                    messageId = messageEntity.messageId
                )
            }
            ChatBubbleType.CEQ_QUESTION_SENDING,
            ChatBubbleType.CEQ_QUESTION_SENT,
            ChatBubbleType.CEQ_QUESTION_FAILED -> {
                getMessageContainer(
                    messageType = MessageChatType.CEQ,
                    body = messageEntity.message,
                    messageId = messageEntity.messageId
                )
            }
            ChatBubbleType.CEQ_ANSWER_SENDING,
            ChatBubbleType.CEQ_ANSWER_SENT,
            ChatBubbleType.CEQ_ANSWER_FAILED -> {
                // For answer rows, the stored message column holds the question id and the answer
                // column holds the body. The answer type CEQ here and CEQ_ANSWER_OPEN in the
                // custom branch match the split in getMessageRowType.
                getSendCEQAnswerJSONBody(
                    messageId = messageEntity.messageId,
                    questionId = messageEntity.message,
                    answerBody = messageEntity.answer,
                    messageType = MessageChatType.CEQ,
                    answerType = MessageChatType.CEQ
                )
            }
            ChatBubbleType.CEQ_MULTIPLE_QUESTION_SENDING,
            ChatBubbleType.CEQ_MULTIPLE_QUESTION_FAILED -> {
                // The children are looked up with the argument messageId, while the container id
                // is the stored row's own messageId, which must not be null.
                val messagesByBatchId = getCEQMessageByBatchId(messageId, chatViewModel)
                val batchId = messageEntity.messageId!!
                getSendCEQBatchMessageJSONBody(
                    messageId = batchId,
                    listMessage = messagesByBatchId
                )
            }
            ChatBubbleType.CEQ_CUSTOM_ANSWER_SENDING,
            ChatBubbleType.CEQ_CUSTOM_ANSWER_SENT,
            ChatBubbleType.CEQ_CUSTOM_ANSWER_FAILED -> {
                getSendCEQAnswerJSONBody(
                    messageId = messageEntity.messageId,
                    questionId = messageEntity.message,
                    answerBody = messageEntity.answer,
                    messageType = MessageChatType.CEQ,
                    answerType = MessageChatType.CEQ_ANSWER_OPEN
                )
            }
            ChatBubbleType.SMILE_SENDING,
            ChatBubbleType.SMILE_SENT,
            ChatBubbleType.SMILE_FAILED -> {
                // !! because getSendSmileMessage needs a non-null id; a null stored id throws
                // instead of falling back to a random default.
                val smileMessageId = messageEntity.messageId!!
                getSendSmileMessage(
                    messageId = smileMessageId
                )
            }
            else -> {
                // A missing row and an unsupported type are both reported as NullPointerException,
                // so callers handle one exception type.
                throw NullPointerException(
                    String.format(
                        Locale.US,
                        "type not matching an error type for messageId: %s",
                        messageId
                    )
                )
            }
        }
    }

    /**
     * Stored CHAT or CEQ rows with a null id or body throw NPE here. The null branch cannot be
     * reached from the public overload, which passes only CHAT or CEQ.
     */
    private fun getMessageContainer(
        messageType: MessageChatType,
        messageId: String?,
        body: String?
    ): ChatMessageContainer? {
        return when (messageType) {
            MessageChatType.CHAT -> {
                getSendOpenChatMessageJSONBody(
                    messageId = messageId!!,
                    message = body!!,
                    messageType = messageType
                )
            }
            MessageChatType.CEQ -> {
                getSendCEQMessageJSONBody(
                    messageId = messageId!!,
                    message = body!!,
                    messageType = messageType
                )
            }
            else -> {
                null
            }
        }
    }

    /***
     * SETUP THE BODY OF MESSAGE TO SEND
     **/
    private fun getCEQMessageByBatchId(batchId: String, chatViewModel: ChatViewModel): ListChatMessage {
        val listMessageEntity = chatViewModel.selectMessagesByBatchId(batchId)
        val listChatMessage = arrayListOf<ChatMessage>()
        listMessageEntity?.forEach { messageEntity ->
            listChatMessage.add(ChatMessage(
                messageId = messageEntity.messageId!!,
                type = MessageChatType.CEQ.chatType,
                message = messageEntity.message!!
            ))
        }
        return ListChatMessage(listChatMessage)
    }
}
