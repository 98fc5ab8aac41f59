/*
 * Carries chat traffic for one match conversation over an XMPP connection: sending, receiving,
 * acks, retries and deletes. Each send method resolves the sender and recipient JIDs and has
 * MessageFactory build a JSON body. A shared stanza helper then stores the row in ChatViewModel
 * with a "sending" bubble type and pushes the stanza only if stream management is enabled.
 * Incoming bodies are parsed into ChatMessageContainer, turned into received MessageEntity rows
 * and handed to the chat window. Ack stanzas and ack timeouts go through processAckMessage, which
 * rewrites the stored bubble type on an IO thread. Retry and delete both branch on the
 * ChatBubbleType stored in the failed row.
 */
package com.caldevik.module.comm.xmpp

import android.content.Context

import com.caldevik.config.util.AppFeatureFlag
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.event.BadgeUpdateEvent
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.json.JsonDeserializer
import com.caldevik.core.json.JsonSerializer
import com.caldevik.core.logging.service.LoggingDataIntentService
import com.caldevik.core.logging.util.LoggingMethod
import com.caldevik.core.tracking.ApptentiveTracker
import com.caldevik.core.util.CustomLog
import com.caldevik.deeplink.UrbanAirshipService
import com.caldevik.dto.chat.MessageReadState
import com.caldevik.module.comm.R
import com.caldevik.module.comm.chat.model.ChatAction
import com.caldevik.module.comm.chat.model.ChatBubbleType
import com.caldevik.module.comm.chat.view.ui.ChatWindowInterface
import com.caldevik.module.comm.exception.NullJidException
import com.caldevik.module.comm.exception.UnknownJidException
import com.caldevik.module.comm.persistence.entity.MessageEntity
import com.caldevik.module.comm.persistence.viewmodel.ChatViewModel
import com.caldevik.module.comm.service.model.Answer
import com.caldevik.module.comm.service.model.ChatMessage
import com.caldevik.module.comm.service.model.ChatMessageContainer
import com.caldevik.module.comm.service.model.ListChatMessage
import com.caldevik.module.comm.service.model.MessageChatType
import com.caldevik.module.comm.util.CommMessageBuilder
import com.caldevik.module.comm.util.ContactFactory
import com.caldevik.module.comm.util.MessageFactory
import com.caldevik.module.comm.xmpp.exception.HardAckNoResponseException
import com.caldevik.module.comm.xmpp.extension.AckDataExtension
import com.caldevik.module.comm.xmpp.extension.ArchivedExtension
import com.caldevik.module.comm.xmpp.extension.DataExtension
import com.caldevik.module.comm.xmpp.extension.OfflineExtension
import com.caldevik.module.comm.xmpp.extension.SenderServerExtension
import com.caldevik.module.comm.xmpp.extension.UnreliableExtension
import com.caldevik.module.comm.xmpp.filter.MessageFilter

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.Locale

import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smackx.receipts.DeliveryReceipt
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.EntityJid
import org.jxmpp.jid.impl.JidCreate
import org.jxmpp.stringprep.XmppStringprepException

import timber.log.Timber

/**
 * Holds no state beyond the two constructor values. Every call receives its ChatViewModel and
 * connection as arguments, so the caller decides which conversation and socket each call acts on.
 */
class ChatMessageManager(private val context: Context, private val chatErrorMessageManager: ChatErrorMessageManager) : ChatMessageManagerContract {

    /**
     * Returns true only for a non-null connection whose isSmEnabled is true. A null connection, or
     * one without stream management, counts as offline, and the send helpers then store the row
     * without sending the stanza.
     */
    override fun isConnected(connection: XMPPTCPChatConnection?): Boolean {
        return connection?.isSmEnabled ?: false
    }

    /**
     * Public entry point for inbound stanzas. Only stanzas with a sender, type chat or normal, and
     * a non-empty body get past this check. Everything else, including any stanza that matches
     * none of the branches below, ends at the error log.
     */
    override fun processIncomingMessage(message: Message, chatWindowInterface: ChatWindowInterface?) {

        if (message.from != null && (message.type == Message.Type.chat || message.type == Message.Type.normal) && !message.body.isNullOrEmpty()) {
            // localpartOrNull can be null for a domain-only sender, and Kotlin's toString on a
            // null receiver yields the text "null", which then becomes the match id.
            val encryptedMatchId = message.from.localpartOrNull.toString()

            // A stanza that requests a receipt is parsed and then acknowledged through the chat
            // window. The ack goes out even when the private overload returns early because the
            // body did not deserialize.
            if (DeliveryReceiptRequest.from(message) != null) {
                processIncomingMessage(message, encryptedMatchId, chatWindowInterface)
                chatWindowInterface?.onSendAckMessage(message)
                return
            }

            // A stanza carrying a delivery receipt returns here, so its body is never passed to
            // the JSON parser or shown as a message.
            val deliveryReceipt = message.getExtension("received", "urn:xmpp:receipts") as DeliveryReceipt?

            if (deliveryReceipt != null) {
                val messageEntity = MessageEntity()
                messageEntity.messageId = deliveryReceipt.id
                messageEntity.readState = MessageReadState.READ.readState
                return
            }

            // Chat stanzas without a receipt request are parsed with shouldAck false. Normal-type
            // stanzas that reach this point match no branch and fall through to the log below.
            if (message.type == Message.Type.chat) {
                processIncomingMessage(message, encryptedMatchId, chatWindowInterface, false)
                return
            }
        }

        Timber.e("processIncomingMessage().Unhandled message: %s", message.toXML())
    }

    /**
     * Counts the send in both trackers before any JID work. JidCreate throws
     * XmppStringprepException if the text from ContactFactory is not a valid JID, and in that case
     * nothing is stored or sent. The body is tagged CHAT and routed through sendMessageStanza.
     */
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    override fun sendMessage(chatViewModel: ChatViewModel, connection: XMPPTCPChatConnection?, builder: CommMessageBuilder.Builder) {

        UrbanAirshipService.track(context.getString(R.string.urban_airship_sent_comm))
        ApptentiveTracker.track(context, context.getString(R.string.opencomm_sent_tracking))

        val encryptedUserId = ContactFactory.getFullBareJid(builder.fromJid)
        val fromJidEntity = JidCreate.entityFullFrom(encryptedUserId)
        val toEntityJid = JidCreate.entityBareFrom(ContactFactory.getBareJid(builder.toJid))

        val messageBody = MessageFactory.getSendOpenChatMessageJSONBody(builder.messageId, builder.messageBody, MessageChatType.CHAT)

        sendMessageStanza(chatViewModel, connection, messageBody, fromJidEntity, toEntityJid, MessageChatType.CHAT, builder)
    }

    /**
     * Same steps as sendMessage, but the body is tagged CEQ and a question-specific tracking
     * string is used. When called from retryMessage, builder.messageBody holds the stored
     * questionId.
     */
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    override fun sendQuestion(chatViewModel: ChatViewModel, connection: XMPPTCPChatConnection?, builder: CommMessageBuilder.Builder) {

        UrbanAirshipService.track(context.getString(R.string.urban_airship_sent_comm))
        ApptentiveTracker.track(context, context.getString(R.string.ceq_sent_tracking))

        val encryptedUserId = ContactFactory.getFullBareJid(builder.fromJid)
        val fromJidEntity = JidCreate.entityFullFrom(encryptedUserId)
        val toEntityJid = JidCreate.entityBareFrom(ContactFactory.getBareJid(builder.toJid))

        val messageBody = MessageFactory.getSendOpenChatMessageJSONBody(builder.messageId, builder.messageBody, MessageChatType.CEQ)

        sendMessageStanza(chatViewModel, connection, messageBody, fromJidEntity, toEntityJid, MessageChatType.CEQ, builder)
    }

    /**
     * Builds the answer body from batchId, the stored question text in
     * builder.messageEntity.message and answerBody, with both type slots set to CEQ.
     * sendAnswerStanza then picks the bubble type through the answer-specific mapping.
     */
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    override fun sendAnswer(chatViewModel: ChatViewModel, connection: XMPPTCPChatConnection?, builder: CommMessageBuilder.Builder) {

        UrbanAirshipService.track(context.getString(R.string.urban_airship_sent_comm))
        ApptentiveTracker.track(context, context.getString(R.string.ceq_answered_tracking))

        val encryptedUserId = ContactFactory.getFullBareJid(builder.fromJid)
        val fromJidEntity = JidCreate.entityFullFrom(encryptedUserId)
        val toEntityJid = JidCreate.entityBareFrom(ContactFactory.getBareJid(builder.toJid))

        val messageBody = MessageFactory.getSendCEQAnswerJSONBody(builder.batchId, builder.messageEntity.message,
                builder.answerBody, MessageChatType.CEQ, MessageChatType.CEQ)

        sendAnswerStanza(chatViewModel, connection, messageBody, fromJidEntity, toEntityJid, MessageChatType.CEQ, builder)
    }

    /**
     * Differs from sendAnswer only in the second type slot and the chat type, both
     * CEQ_ANSWER_OPEN. These change the body and the sending bubble type chosen for the row.
     */
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    override fun sendCustomAnswer(chatViewModel: ChatViewModel, connection: XMPPTCPChatConnection?, builder: CommMessageBuilder.Builder) {

        UrbanAirshipService.track(context.getString(R.string.urban_airship_sent_comm))
        ApptentiveTracker.track(context, context.getString(R.string.ceq_answered_tracking))

        val encryptedUserId = ContactFactory.getFullBareJid(builder.fromJid)
        val fromJidEntity = JidCreate.entityFullFrom(encryptedUserId)
        val toEntityJid = JidCreate.entityBareFrom(ContactFactory.getBareJid(builder.toJid))

        val messageBody = MessageFactory.getSendCEQAnswerJSONBody(builder.batchId, builder.messageEntity.message,
                builder.answerBody, MessageChatType.CEQ, MessageChatType.CEQ_ANSWER_OPEN)

        sendAnswerStanza(chatViewModel, connection, messageBody, fromJidEntity, toEntityJid, MessageChatType.CEQ_ANSWER_OPEN, builder)
    }

    /**
     * Only the smile tracker fires here. The body comes from getSendSmileMessage() with no id,
     * whereas retryToSendSmile passes the existing messageId. sendSmileStanza later takes the
     * row's messageId from this body.
     */
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    override fun sendSmile(chatViewModel: ChatViewModel, connection: XMPPTCPChatConnection?, builder: CommMessageBuilder.Builder) {

        UrbanAirshipService.track(context.getString(R.string.urban_airship_sent_smile))

        val encryptedUserId = ContactFactory.getFullBareJid(builder.fromJid)
        val fromJidEntity = JidCreate.entityFullFrom(encryptedUserId)
        val toEntityJid = JidCreate.entityBareFrom(ContactFactory.getBareJid(builder.toJid))

        val messageBody = MessageFactory.getSendSmileMessage()

        sendSmileStanza(chatViewModel, connection, messageBody, fromJidEntity, toEntityJid, MessageChatType.SMILE, builder)
    }

    /**
     * The body lists builder.selectedItems under batchId with type LIST. sendQuestionBatchStanza
     * stores one row per question parsed back out of that body.
     */
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    override fun sendQuestionBatch(chatViewModel: ChatViewModel, connection: XMPPTCPChatConnection?, builder: CommMessageBuilder.Builder) {

        UrbanAirshipService.track(context.getString(R.string.urban_airship_sent_comm))
        ApptentiveTracker.track(context, context.getString(R.string.ceq_sent_tracking))

        val encryptedUserId = ContactFactory.getFullBareJid(builder.fromJid)
        val fromJidEntity = JidCreate.entityFullFrom(encryptedUserId)
        val toEntityJid = JidCreate.entityBareFrom(ContactFactory.getBareJid(builder.toJid))

        val messageBody = MessageFactory.getMultipleCEQMessage(builder.batchId, builder.selectedItems)

        sendQuestionBatchStanza(chatViewModel, connection, messageBody, fromJidEntity, toEntityJid, MessageChatType.LIST, builder)
    }

    /**
     * Builds a fresh builder that carries only the ids and JIDs, then re-enters the matching
     * public send method for the failed bubble type. A retry therefore repeats tracking and
     * inserts the row again in a sending state. The from argument is used only in error logs.
     */
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    override fun retryMessage(chatViewModel: ChatViewModel, connection: XMPPTCPChatConnection?, from: String, builder: CommMessageBuilder.Builder) {
        val chattBubbleType = ChatBubbleType.fromBubbleType(builder.messageEntity.typeId)

        val newBuilder = CommMessageBuilder.Builder()
                .setMessageId(builder.messageId)
                .setMatchId(builder.matchId)
                .setFromJid(builder.fromJid)
                .setToJid(builder.toJid)

        when (chattBubbleType) {
            // A failed chat retries with the old builder's messageBody text unchanged.
            ChatBubbleType.CHAT_FAILED -> {
                newBuilder.setMessageAction(CommMessageAction.SEND_MESSAGE)
                        .setMessageBody(builder.messageBody)
                sendMessage(chatViewModel, connection, newBuilder)
            }
            ChatBubbleType.CEQ_QUESTION_FAILED -> {
                // Only a null questionId stops the retry. It is then recorded through
                // logRetryError under the field name "questionId" and nothing is sent.
                val messageBody = builder.messageEntity.questionId

                if (messageBody != null) {
                    newBuilder.setMessageAction(CommMessageAction.SEND_CEQ)
                            .setMessageBody(messageBody)
                    sendQuestion(chatViewModel, connection, newBuilder)
                } else {
                    logRetryError(chattBubbleType, from, "questionId")
                }

            }
            // Both ids must be non-empty. questionId is checked first, so a row missing both logs
            // only "questionId". The answerId is what gets sent as answerBody.
            ChatBubbleType.CEQ_ANSWER_FAILED -> {
                val questionId = builder.messageEntity.questionId
                val answerId = builder.messageEntity.answerId

                if (questionId.isNullOrEmpty()) {
                    logRetryError(chattBubbleType, from, "questionId")
                } else if (answerId.isNullOrEmpty()) {
                    logRetryError(chattBubbleType, from, "answerId")
                } else {
                    newBuilder.setMessageAction(CommMessageAction.SEND_CEQ_ANSWER)
                            .setMessageBody(builder.messageEntity.questionId!!)
                            .setAnswerBody(builder.messageEntity.answerId!!)
                            .setBatchId(builder.batchId)
                    sendAnswer(chatViewModel, connection, newBuilder)
                }
            }
            // A custom answer resends the stored answer text rather than an answerId, and goes
            // through sendCustomAnswer so the open-answer chat type is kept.
            ChatBubbleType.CEQ_CUSTOM_ANSWER_FAILED -> {
                val questionId = builder.messageEntity.questionId
                val answer = builder.messageEntity.answer

                if (questionId.isNullOrEmpty()) {
                    logRetryError(chattBubbleType, from, "questionId")
                } else if (answer.isNullOrEmpty()) {
                    logRetryError(chattBubbleType, from, "answer")
                } else {
                    newBuilder.setMessageAction(CommMessageAction.SEND_CUSTOM_CEQ_ANSWER)
                            .setMessageBody(builder.messageEntity.questionId!!)
                            .setAnswerBody(builder.messageEntity.answer!!)
                            .setBatchId(builder.batchId)
                    sendCustomAnswer(chatViewModel, connection, newBuilder)
                }
            }
            // A smile needs no body from the row. retryToSendSmile rebuilds it around the old
            // messageId.
            ChatBubbleType.SMILE_FAILED -> {
                newBuilder.setMessageAction(CommMessageAction.SEND_SMILE)
                retryToSendSmile(chatViewModel, connection, newBuilder)
            }
            else -> {
                //Do nothing
            }
        }
    }

    /**
     * Acts only when the row is CEQ_MULTIPLE_QUESTION_FAILED. It reloads every row sharing
     * builder.batchId and rebuilds the batch from them. The !! throws NullPointerException if that
     * lookup returns null.
     */
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    override fun retryQuestionBatch(chatViewModel: ChatViewModel, connection: XMPPTCPChatConnection?, builder: CommMessageBuilder.Builder) {
        val chattBubbleType = ChatBubbleType.fromBubbleType(builder.messageEntity.typeId)

        if (chattBubbleType === ChatBubbleType.CEQ_MULTIPLE_QUESTION_FAILED) {
            val listOfMessages = chatViewModel.selectMessagesByBatchId(builder.batchId)
            val newBuilder = CommMessageBuilder.Builder()
                    .setMessageAction(CommMessageAction.SEND_MULTIPLE_CEQ)
                    .setMatchId(builder.matchId)
                    .setBatchId(builder.batchId)
                    .setFromJid(builder.fromJid)
                    .setToJid(builder.toJid)

            retryToSendQuestionBatch(chatViewModel, connection, newBuilder, listOfMessages!!)
        }
    }

    /**
     * Only failed rows can be deleted here. Answer types map to DELETE_ANSWER and the other failed
     * types map to DELETE_MESSAGE. CEQ_MULTIPLE_QUESTION_FAILED falls into the no-op branch and is
     * handled by deleteQuestionBatch.
     */
    override fun deleteMessage(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder) {

        val chattBubbleType = ChatBubbleType.fromBubbleType(builder.messageEntity.typeId)

        when (chattBubbleType) {
            ChatBubbleType.CHAT_FAILED,
            ChatBubbleType.CEQ_QUESTION_FAILED,
            ChatBubbleType.SMILE_FAILED -> chatViewModel.deleteMessage(builder.messageEntity, ChatAction.DELETE_MESSAGE)
            ChatBubbleType.CEQ_ANSWER_FAILED,
            ChatBubbleType.CEQ_CUSTOM_ANSWER_FAILED -> chatViewModel.deleteMessage(builder.messageEntity, ChatAction.DELETE_ANSWER)
            else -> {
                //Do nothing
            }
        }
    }

    /**
     * Deletes with DELETE_BATCH, and only for a failed multiple-question row. Every other type is
     * ignored.
     */
    override fun deleteQuestionBatch(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder) {
        val chattBubbleType = ChatBubbleType.fromBubbleType(builder.messageEntity.typeId)

        if (chattBubbleType === ChatBubbleType.CEQ_MULTIPLE_QUESTION_FAILED) {
            chatViewModel.deleteMessage(builder.messageEntity, ChatAction.DELETE_BATCH)
        }
    }

    /**
     * Each extension check below can overwrite logMessage and messageId, so when several are
     * present the last one wins. The order is sender-server, offline, archived, receipt,
     * unreliable, then timeout. isHardAck starts true and only a sender-server extension clears
     * it. Example: a stanza with only an offline extension whose id is "m1" logs "Message Sent
     * (Hard Ack) - offline" and moves row "m1" to its sent type. A stanza with both sender-server
     * and offline extensions logs as offline but updates no row, because isHardAck stays false.
     */
    override fun processAckMessage(stanza: Message, chatViewModel: ChatViewModel, isTimeout: Boolean) {
        var logMessage: String? = null
        var messageId: String? = null
        var isHardAck = true
        // The session user id is read on the caller's thread, before the work moves to
        // Schedulers.io.
        val preferences = CoreDagger.core().sessionPreferences()
        val encryptedUserId = preferences.encryptedUserId

        // A soft ack only means the server took the message. It sets the log text and id but
        // leaves the stored bubble type untouched.
        val senderServerExtension = SenderServerExtension.from(stanza)
        senderServerExtension?.let {
            isHardAck = false
            logMessage = "Message Sent (Soft Ack)"
            messageId = senderServerExtension.id
            Timber.d("senderServerExtension")
        }

        val offlineExtension = OfflineExtension.from(stanza)
        offlineExtension?.let {
            logMessage = String.format(Locale.US, "Message Sent (Hard Ack) - %s", "offline")
            messageId = offlineExtension.id
            Timber.d("offlineExtension")
        }

        // Archived acks carry no id of their own, so the stanza id is used as the message id.
        val archivedExtension = ArchivedExtension.from(stanza)
        archivedExtension?.let {
            logMessage = String.format(Locale.US, "Message Sent (Hard Ack) - %s", "archived")
            messageId = stanza.stanzaId
            Timber.d("archivedExtension")
        }

        // The receipt id names the message being acknowledged and becomes the lookup key.
        val deliveryReceipt = stanza.getExtension("received", "urn:xmpp:receipts") as DeliveryReceipt?
        deliveryReceipt?.let {
            logMessage = String.format(Locale.US, "Message Sent (Hard Ack) - %s", "received")
            messageId = deliveryReceipt.id
            Timber.d("deliveryReceipt")
            val messageEntity = MessageEntity()
            messageEntity.messageId = deliveryReceipt.id
            messageEntity.readState = MessageReadState.READ.readState
        }

        val unreliableExtension = UnreliableExtension.from(stanza)
        unreliableExtension?.let {
            logMessage = String.format(Locale.US, "Message Sent (Hard Ack) - %s", "unreliable")
            messageId = unreliableExtension.id
            Timber.d("unreliableExtension")
        }

        // A timeout overrides every extension above and keys the lookup on the stanza's own id. It
        // keeps isHardAck as it is, so the row is still moved to a sent type.
        if (isTimeout) {
            logMessage = String.format(Locale.US, "Message Sent (Hard Ack) - %s", "timeout")
            messageId = stanza.stanzaId
            Timber.d("isTimeout")
        }

        // With no recognised extension and no timeout, messageId stays null and the stanza is only
        // logged.
        if (messageId != null) {
            // The lookup and update run on the IO scheduler. subscribe has no error consumer, so
            // an exception in this lambda goes to RxJava's global error handler instead of back to
            // the caller.
            Observable.just(messageId!!)
                    .subscribeOn(Schedulers.io())
                    .subscribe { id ->
                        val messageEntity = chatViewModel.selectMessageById(id)

                        if (messageEntity != null) {

                            // This logging is not gated by the comm logging flag, unlike the send
                            // helpers. A NullPointerException, including from the !! on a null
                            // container, is swallowed so the status update below still runs.
                            try {
                                val messageContainer = MessageFactory.getMessageContainer(id, chatViewModel)
                                val additionalData = getAdditionalData(messageContainer!!)

                                LoggingDataIntentService.startLoggingInfoAction(context, "Comm",
                                        logMessage, encryptedUserId, messageEntity.matchId.toString(),
                                        additionalData, LoggingMethod.WEBSOCKET)
                            } catch (ex: NullPointerException) {
                                Timber.d(ex)
                            }

                            // getSentRowType may throw for a type that is already sent. The catch
                            // then leaves typeId unchanged and the row is still written back.
                            if (isHardAck) {
                                val rowType = ChatBubbleType.fromBubbleType(messageEntity.typeId)
                                try {
                                    messageEntity.typeId = ChatBubbleType.getSentRowType(rowType).bubbleType
                                } catch (ex: NullPointerException) {
                                    Timber.d("We already marked the message as sent")
                                }

                                // Rows of a sending batch are written through
                                // updateMessageByBatchId. Every other type is updated by message
                                // id.
                                if (rowType === ChatBubbleType.CEQ_MULTIPLE_QUESTION_SENDING) {
                                    chatViewModel.updateMessageByBatchId(messageEntity)
                                } else {
                                    chatViewModel.updateMessageById(messageEntity)
                                }

                                // The upsell is shown only after a question or batch of questions
                                // is confirmed. The flag is true for the batch case.
                                if (rowType === ChatBubbleType.CEQ_QUESTION_SENDING || rowType === ChatBubbleType.CEQ_MULTIPLE_QUESTION_SENDING) {
                                    chatViewModel.showConfirmationUpsell(rowType === ChatBubbleType.CEQ_MULTIPLE_QUESTION_SENDING)
                                }
                            }
                        }
                    }
        } else
            Timber.e("Other message: %s", stanza.toXML())
    }

    /**
     * Error stanzas are handled entirely by ChatErrorMessageManager, with the same view model and
     * window.
     */
    override fun processErrorMessage(stanza: Stanza, chatViewModel: ChatViewModel, chatWindowInterface: ChatWindowInterface?) {
        chatErrorMessageManager.processError(stanza, chatViewModel, chatWindowInterface)
    }

    /**
     * Returns silently when offline, so no receipt is queued or retried. The stanza is typed chat
     * and carries a DeliveryReceipt for builder.messageId, the id of the message being
     * acknowledged.
     */
    @Throws(NullJidException::class, UnknownJidException::class, InterruptedException::class,
            SmackException.NotConnectedException::class, XmppStringprepException::class)
    override fun sendAckMessage(chatViewModel: ChatViewModel, connection: XMPPTCPChatConnection?, builder: CommMessageBuilder.Builder) {

        if (!isConnected(connection)) return

        val encryptedUserId = ContactFactory.getFullBareJid(builder.fromJid)
        val fromJidEntity = JidCreate.entityFullFrom(encryptedUserId)
        val toEntityJid = JidCreate.entityBareFrom(ContactFactory.getBareJid(builder.toJid))

        val ackStanza = Message()
        ackStanza.from = fromJidEntity
        ackStanza.to = toEntityJid
        ackStanza.type = Message.Type.chat

        ackStanza.addExtension(DeliveryReceipt(builder.messageId))
        try {
            // If DataExtension cannot be built from matchId and throws NullPointerException, the
            // receipt still goes out with an AckDataExtension instead.
            ackStanza.addExtension(DataExtension(context, builder.matchId))
        } catch (ex: NullPointerException) {
            Timber.d(ex)
            ackStanza.addExtension(AckDataExtension())
        }

        // sendStanza may throw NotConnectedException or InterruptedException. Both are declared,
        // so they propagate to the caller.
        connection?.sendStanza(ackStanza)
    }

    /**
     * Records a "retry" custom event with the bubble type, the caller-supplied source and the name
     * of the missing field.
     */
    private fun logRetryError(chattBubbleType: ChatBubbleType, from: String, error: String) {
        val customEvent = CustomLog.getCustomEvent("retry")
        customEvent.putCustomAttribute("BubbleType", chattBubbleType.bubbleType)
        customEvent.putCustomAttribute("From", from)
        customEvent.putCustomAttribute("Error", error)
        CustomLog.trackEvent(customEvent)
    }

    /**
     * isConnected is read once, so the stored bubble type and the decision to send cannot
     * disagree. The row is inserted before any send attempt, which means the bubble appears even
     * offline in whatever state getChatBubbleSendingType gives for a disconnected send. Later
     * retries start from that stored state.
     */
    private fun sendMessageStanza(chatViewModel: ChatViewModel,
                                  connection: XMPPTCPChatConnection?,
                                  messageBody: ChatMessageContainer,
                                  fromJidEntity: EntityJid,
                                  toEntityJid: EntityBareJid,
                                  messageChatType: MessageChatType,
                                  builder: CommMessageBuilder.Builder) {

        val isConnected = isConnected(connection)

        builder.messageEntity.typeId = ChatBubbleType.getChatBubbleSendingType(messageChatType, isConnected).bubbleType
        builder.messageEntity.readState = MessageReadState.UNREAD.readState
        builder.messageEntity.createDate = Date(System.currentTimeMillis())

        chatViewModel.insertMessage(builder.messageEntity, ChatAction.NEW_MESSAGE_SENT)

        if (AppFeatureFlag.isCommLoggingFlag()) {
            val additionalData = getAdditionalData(messageBody)

            LoggingDataIntentService.startLoggingInfoAction(context, "Comm",
                    "Message Sent (Ack)", fromJidEntity.toString(),
                    builder.matchId.toString(), additionalData, LoggingMethod.WEBSOCKET)
        }

        //Get stanza message
        val message = MessageFactory.getStanzaMessage(context, fromJidEntity, toEntityJid, messageBody, builder.matchId, builder.messageId)
        // Offline, the stanza is built but dropped, and only a custom event is logged.
        if (isConnected) {
            sendStanza(message, chatViewModel, connection, builder.matchId)
        } else
            CustomLog.logEvent("sendMessageStanza.failed")
    }

    /**
     * Identical to sendMessageStanza except that the bubble type comes from
     * getAnswerBubbleSendingType, which is the mapping used for CEQ and open answers.
     */
    private fun sendAnswerStanza(chatViewModel: ChatViewModel,
                                 connection: XMPPTCPChatConnection?,
                                 messageBody: ChatMessageContainer,
                                 fromJidEntity: EntityJid,
                                 toEntityJid: EntityBareJid,
                                 messageChatType: MessageChatType,
                                 builder: CommMessageBuilder.Builder) {

        val isConnected = isConnected(connection)

        builder.messageEntity.typeId = ChatBubbleType.getAnswerBubbleSendingType(messageChatType, isConnected).bubbleType
        builder.messageEntity.readState = MessageReadState.UNREAD.readState
        builder.messageEntity.createDate = Date(System.currentTimeMillis())

        chatViewModel.insertMessage(builder.messageEntity, ChatAction.NEW_MESSAGE_SENT)

        if (AppFeatureFlag.isCommLoggingFlag()) {
            val additionalData = getAdditionalData(messageBody)

            LoggingDataIntentService.startLoggingInfoAction(context, "Comm",
                    "Message Sent (Ack)", fromJidEntity.toString(),
                    builder.matchId.toString(), additionalData, LoggingMethod.WEBSOCKET)
        }

        //Get stanza message
        val message = MessageFactory.getStanzaMessage(context, fromJidEntity, toEntityJid, messageBody, builder.matchId, builder.messageId)
        if (isConnected) {
            sendStanza(message, chatViewModel, connection, builder.matchId)
        } else
            CustomLog.logEvent("sendAnswerStanza.failed")
    }

    /**
     * Unlike the other helpers, this one moves builder.messageId into batchId and takes the row's
     * messageId from the body. The stanza is built with that same body id. The !! there throws if
     * the body carries no message or no messageId, and by then the row has already been inserted.
     */
    private fun sendSmileStanza(chatViewModel: ChatViewModel,
                                connection: XMPPTCPChatConnection?,
                                messageBody: ChatMessageContainer,
                                fromJidEntity: EntityJid,
                                toEntityJid: EntityBareJid,
                                messageChatType: MessageChatType,
                                builder: CommMessageBuilder.Builder) {

        val isConnected = isConnected(connection)

        builder.messageEntity.typeId = ChatBubbleType.getChatBubbleSendingType(messageChatType, isConnected).bubbleType
        builder.messageEntity.readState = MessageReadState.UNREAD.readState
        builder.messageEntity.createDate = Date(System.currentTimeMillis())
        builder.messageEntity.batchId = builder.messageId
        builder.messageEntity.messageId = messageBody.message?.messageId

        chatViewModel.insertMessage(builder.messageEntity, ChatAction.NEW_MESSAGE_SENT)

        if (AppFeatureFlag.isCommLoggingFlag()) {
            val additionalData = getAdditionalData(messageBody)

            LoggingDataIntentService.startLoggingInfoAction(context, "Comm",
                    "Message Sent (Ack)", fromJidEntity.toString(),
                    builder.matchId.toString(), additionalData, LoggingMethod.WEBSOCKET)
        }

        //Get stanza message
        val message = MessageFactory.getStanzaMessage(context, fromJidEntity, toEntityJid, messageBody, builder.matchId, messageBody.message!!.messageId!!)
        if (isConnected) {
            sendStanza(message, chatViewModel, connection, builder.matchId)
        } else
            CustomLog.logEvent("onSendSmile.failed")
    }

    /**
     * Serializes whatever MessageFactory.getMessageWithoutValue returns for the container. The
     * send helpers and processAckMessage all use it to build the logging service's additional
     * data.
     */
    private fun getAdditionalData(messageBody: ChatMessageContainer): String {

        val loggingMessageContainer = MessageFactory.getMessageWithoutValue(messageBody)

        return JsonSerializer.toJson(loggingMessageContainer)
    }

    /**
     * Reuses builder.messageId for the new smile body. sendSmileStanza then stores it as the row's
     * messageId, so the retried row keeps its original id.
     */
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    private fun retryToSendSmile(chatViewModel: ChatViewModel,
                                 connection: XMPPTCPChatConnection?,
                                 builder: CommMessageBuilder.Builder) {

        val encryptedUserId = ContactFactory.getFullBareJid(builder.fromJid)
        val fromJidEntity = JidCreate.entityFullFrom(encryptedUserId)
        val toEntityJid = JidCreate.entityBareFrom(ContactFactory.getBareJid(builder.toJid))

        val messageBody = MessageFactory.getSendSmileMessage(builder.messageId)

        sendSmileStanza(chatViewModel, connection, messageBody, fromJidEntity, toEntityJid, MessageChatType.SMILE, builder)
    }

    /**
     * Rebuilds the question list from the stored rows and wraps it under the original batchId. It
     * then takes the same LIST path as a first send, which inserts one row per question again.
     */
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    private fun retryToSendQuestionBatch(chatViewModel: ChatViewModel,
                                         connection: XMPPTCPChatConnection?,
                                         builder: CommMessageBuilder.Builder,
                                         batchOfQuestions: List<MessageEntity>) {

        val encryptedUserId = ContactFactory.getFullBareJid(builder.fromJid)
        val fromJidEntity = JidCreate.entityFullFrom(encryptedUserId)
        val toEntityJid = JidCreate.entityBareFrom(ContactFactory.getBareJid(builder.toJid))

        val listOfMessages = MessageFactory.getMultipleCEQMessage(batchOfQuestions)
        val batchMessageBody = MessageFactory.getSendCEQBatchMessageJSONBody(builder.batchId, listOfMessages)

        sendQuestionBatchStanza(chatViewModel, connection, batchMessageBody, fromJidEntity, toEntityJid, MessageChatType.LIST, builder)
    }

    /**
     * builder.messageEntity receives the type, read state and date, but only the per-question rows
     * built from the parsed body are inserted here. Each of those rows shares the batchId and the
     * batch's sending bubble type.
     */
    private fun sendQuestionBatchStanza(chatViewModel: ChatViewModel,
                                        connection: XMPPTCPChatConnection?,
                                        messageBody: ChatMessageContainer,
                                        fromJidEntity: EntityJid,
                                        toEntityJid: EntityBareJid,
                                        messageChatType: MessageChatType,
                                        builder: CommMessageBuilder.Builder) {

        val isConnected = isConnected(connection)

        val chatBubbleType = ChatBubbleType.getChatBubbleSendingType(messageChatType, isConnected)

        builder.messageEntity.typeId = chatBubbleType.bubbleType
        builder.messageEntity.readState = MessageReadState.UNREAD.readState
        builder.messageEntity.createDate = Date(System.currentTimeMillis())

        val message: Message
        val questionBody = messageBody.message?.message
        // If the body does not parse into a ListChatMessage, no rows are stored, but the stanza is
        // still built and sent.
        val questionList = JsonDeserializer.fromJson(questionBody, ListChatMessage::class.java)
        val encryptedUserId = builder.fromJid
        val encryptedMatchId = builder.toJid
        val batchId = builder.batchId

        questionList?.messages?.forEach { chatMessage ->
            val messageEntity = MessageEntity()
            messageEntity.messageId = chatMessage.messageId
            messageEntity.matchId = builder.matchId
            messageEntity.encryptedUserId = encryptedUserId
            messageEntity.encryptedMatchId = encryptedMatchId
            messageEntity.typeId = chatBubbleType.bubbleType
            messageEntity.message = chatMessage.message
            messageEntity.readState = MessageReadState.UNREAD.readState
            messageEntity.batchId = batchId

            chatViewModel.insertMessage(messageEntity, ChatAction.NEW_MESSAGE_SENT)
        }

        if (AppFeatureFlag.isCommLoggingFlag()) {
            val additionalData = getAdditionalData(messageBody)

            LoggingDataIntentService.startLoggingInfoAction(context, "Comm", "Message Sent (Ack)",
                    fromJidEntity.toString(), builder.matchId.toString(), additionalData,
                    LoggingMethod.WEBSOCKET)
        }

        //Get stanza message
        message = MessageFactory.getStanzaMessage(context, fromJidEntity, toEntityJid, messageBody, builder.matchId, batchId)

        // The stanza is built with batchId rather than a single question's id, so the batch
        // travels as one message.
        if (isConnected)
            sendStanza(message, chatViewModel, connection, builder.matchId)
        else
            CustomLog.logEvent("onSendSmile.failed")
    }

    /**
     * Sends with a response callback filtered by ACK_FILTER. Success is only logged; row updates
     * come from processAckMessage. Any exception thrown synchronously by the send is swallowed by
     * the outer catch, so callers never see a failure.
     */
    private fun sendStanza(stanza: Message, chatViewModel: ChatViewModel, connection: XMPPTCPChatConnection?, matchId: Long) {
        try {
            connection?.sendStanzaWithResponseCallback(stanza, MessageFilter.ACK_FILTER,
                    { packet -> Timber.d("sendStanza.sendStanzaWithResponseCallback.success: ${packet.toXML()}") },
                    { exception ->
                        if (exception is HardAckNoResponseException) {
                            // A hard-ack timeout exposes the stanza that was sent. If that stanza
                            // carries an archived extension, the original stanza is treated as an
                            // archived ack without the timeout flag.
                            val sentStanza = exception.stanzaMessage

                            val archivedExtension = ArchivedExtension.from(sentStanza)
                            if (archivedExtension != null) {
                                processAckMessage(stanza, chatViewModel)
                            } else {

                                // Otherwise the row is looked up by the stanza's id on the IO
                                // scheduler, with an error consumer that only logs.
                                Observable.just(chatViewModel)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe({ chatVM ->
                                            val messageId = stanza.stanzaId
                                            val messageEntity = chatVM.selectMessageById(messageId)

                                            if (messageEntity != null) {

                                                // Rows already in a sent type were confirmed by
                                                // another path and are left as they are. Any other
                                                // type, including a sending batch, is handed to
                                                // processTimeoutMessage.
                                                val rowType = ChatBubbleType.fromBubbleType(messageEntity.typeId)
                                                when (rowType) {
                                                    ChatBubbleType.CHAT_SENT, ChatBubbleType.CEQ_QUESTION_SENT,
                                                    ChatBubbleType.CEQ_ANSWER_SENT, ChatBubbleType.CEQ_CUSTOM_ANSWER_SENT,
                                                    ChatBubbleType.SMILE_SENT -> Timber.d("sendStanza.sendStanzaWithResponseCallback.exception: Message was actually sent!")
                                                    else -> {
                                                        Timber.d("We need to use the timeout to process the message")
                                                        chatVM.processTimeoutMessage(stanza, messageEntity)
                                                    }
                                                }
                                            }
                                        }, { errorThroweable -> Timber.d(errorThroweable) })
                            }
                        } else {
                            Timber.d("sendStanzaWithResponseCallback.exception: %s", exception.message)
                        }
                    })
        } catch (ex: Exception) {
            Timber.d(ex)
        }

    }

    //region Incoming Messages

    private fun processIncomingMessage(message: Message, encryptedMatchId: String, chatWindowInterface: ChatWindowInterface?, shouldAck: Boolean = true) {

        // Incoming bodies must deserialize to a ChatMessageContainer. If the container or its
        // inner message is null, nothing is badged or inserted.
        val messageBody = JsonDeserializer.fromJson(message.body, ChatMessageContainer::class.java)
        if (messageBody == null || messageBody.message == null) return

        // Despite its name, this flag is true only for LIST bodies. mailCount is then the number
        // of questions in the list, falling back to 1 if the list does not parse. Example: a LIST
        // body holding three questions posts a badge count of 3.
        val isInboxInForeground = messageBody.message?.typeEnum === MessageChatType.LIST

        val mailCount = if (isInboxInForeground)
            JsonDeserializer.fromJson(messageBody.message?.message, ListChatMessage::class.java)?.messages?.size ?: 1
        else
            1

        // The badge event is posted before the rows are built, and even when no chat window is
        // attached.
        EventBus.post("BadgeUpdateEvent", BadgeUpdateEvent("com.caldevik.module.comm.inbox.view.ui.InboxFragment", mailCount))

        val messages = ArrayList<MessageEntity>()

        // Every received row stores the local session user as encryptedUserId and the sender's
        // localpart as encryptedMatchId.
        val preferences = CoreDagger.core().sessionPreferences()
        val encryptedUserId = preferences.encryptedUserId

        // CEQ and CEQ_ANSWER_OPEN share one mapper. A null or unlisted type goes to
        // getUnknownMessage.
        when (messageBody.message?.typeEnum) {
            MessageChatType.CHAT -> messages.add(getChatMessage(message, messageBody, encryptedUserId, encryptedMatchId))
            MessageChatType.CEQ, MessageChatType.CEQ_ANSWER_OPEN -> messages.add(getCEQMessage(message, messageBody, encryptedUserId, encryptedMatchId))
            MessageChatType.SMILE -> messages.add(getSmileMessage(message, messageBody, encryptedUserId, encryptedMatchId))
            MessageChatType.LIST -> messages.addAll(getBatchMessage(message, messageBody, encryptedUserId, encryptedMatchId))
            else -> messages.add(getUnknownMessage(message, messageBody, encryptedUserId, encryptedMatchId))
        }

        // Rows are only passed to the window, not inserted here. With a null window they are
        // dropped.
        chatWindowInterface?.insertIncomingMessages(messages)
    }

    /**
     * A received chat takes its id from the stanza, not the body, and its text from the inner
     * message. matchId is not set here.
     */
    private fun getChatMessage(message: Message, messageBody: ChatMessageContainer, encryptedUserId: String, encryptedMatchId: String): MessageEntity {
        val messageEntity = MessageEntity()
        messageEntity.messageId = message.stanzaId
        messageEntity.encryptedUserId = encryptedUserId
        messageEntity.encryptedMatchId = encryptedMatchId
        messageEntity.typeId = ChatBubbleType.CHAT_RECEIVED.bubbleType
        messageEntity.message = messageBody.message?.message

        return messageEntity
    }

    /**
     * The first answer decides both the row type and the stored answer text. A CEQ answer becomes
     * CEQ_ANSWER_RECEIVED and any other chat type becomes CEQ_CUSTOM_ANSWER_RECEIVED. With no
     * answers the row is a received question keyed by the stanza id.
     */
    private fun getCEQMessage(message: Message, messageBody: ChatMessageContainer, encryptedUserId: String, encryptedMatchId: String): MessageEntity {
        val messageEntity = MessageEntity()
        messageEntity.message = messageBody.message?.message
        messageEntity.encryptedUserId = encryptedUserId
        messageEntity.encryptedMatchId = encryptedMatchId

        val answers: ArrayList<Answer>? = messageBody.message?.answers

        if (answers != null && answers.isNotEmpty()) {
            val rowType = if (answers[0].chatType == MessageChatType.CEQ)
                ChatBubbleType.CEQ_ANSWER_RECEIVED
            else
                ChatBubbleType.CEQ_CUSTOM_ANSWER_RECEIVED

            // Answer rows take the body's messageId instead of the stanza id.
            messageEntity.messageId = messageBody.message?.messageId
            messageEntity.typeId = rowType.bubbleType
            messageEntity.answer = answers[0].message
        } else {
            messageEntity.messageId = message.stanzaId
            messageEntity.typeId = ChatBubbleType.CEQ_QUESTION_RECEIVED.bubbleType
        }

        return messageEntity
    }

    /**
     * The stored text is the chatType string of the body's type enum, not the body text.
     */
    private fun getSmileMessage(message: Message, messageBody: ChatMessageContainer, encryptedUserId: String, encryptedMatchId: String): MessageEntity {
        val messageEntity = MessageEntity()
        messageEntity.messageId = message.stanzaId
        messageEntity.encryptedUserId = encryptedUserId
        messageEntity.encryptedMatchId = encryptedMatchId
        messageEntity.typeId = ChatBubbleType.SMILE_RECEIVED.bubbleType
        messageEntity.message = messageBody.message?.typeEnum?.chatType

        return messageEntity
    }

    private fun getBatchMessage(message: Message, messageBody: ChatMessageContainer, encryptedUserId: String, encryptedMatchId: String): ArrayList<MessageEntity> {
        val messageEntities = ArrayList<MessageEntity>()
        // This local name shadows the parameter and holds the inner JSON text of the question
        // list.
        val messageBody = messageBody.message?.message
        // As in sendQuestionBatchStanza, a body that parses to null yields no rows. Each question
        // keeps its own messageId and shares the stanza id as batchId.
        val list = JsonDeserializer.fromJson(messageBody, ListChatMessage::class.java)
        val messages: ArrayList<ChatMessage>? = list?.messages

        if (messages != null) {
            val stanzaId = message.stanzaId
            for (item in messages) {
                val messageEntity = MessageEntity()
                messageEntity.encryptedUserId = encryptedUserId
                messageEntity.encryptedMatchId = encryptedMatchId
                messageEntity.messageId = item.messageId
                messageEntity.typeId = ChatBubbleType.CEQ_QUESTION_RECEIVED.bubbleType
                messageEntity.message = item.message
                messageEntity.batchId = stanzaId
                messageEntities.add(messageEntity)
            }
        }

        return messageEntities
    }

    /**
     * Builds the row type from MessageFactory's row type, uppercased, plus "_RECEIVED". For
     * example, a returned "chat" becomes "CHAT_RECEIVED". uppercase() uses the invariant locale,
     * so the result does not depend on the device language. Unlike the other mappers, this row
     * gets no user or match ids.
     */
    private fun getUnknownMessage(message: Message, messageBody: ChatMessageContainer, encryptedUserId: String, encryptedMatchId: String): MessageEntity {
        val messageEntity = MessageEntity()
        val type = MessageFactory.getMessageRowType(false, messageBody.message?.typeEnum, messageBody.message?.type, messageBody.message?.answers).uppercase()
        val rowType = String.format(Locale.US, "%s_RECEIVED", type)
        messageEntity.messageId = message.stanzaId
        messageEntity.typeId = rowType
        messageEntity.message = messageBody.message?.message

        return messageEntity
    }
//endregion
}
