/*
 * Turns error stanzas received over XMPP into UI actions and log records for the stored chat
 * message they refer to. processError looks up that message by stanza id on an IO thread and
 * dispatches on the stanza kind. Message errors go through processMessageError, which routes by
 * error type to handlers that call the chat window interface, while IQ and presence errors are
 * only logged. Each path formats one summary line and hands it to the logging service when the
 * comm logging flag is on. The window interface from the latest processError call is kept in a
 * field that every handler reads, including the asynchronous auth-token callback.
 */
package com.caldevik.module.comm.xmpp

import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.content.Context
import android.os.Bundle

import com.caldevik.auth.service.AuthConstants
import com.caldevik.config.util.AppFeatureFlag
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.json.JsonDeserializer
import com.caldevik.core.logging.service.LoggingDataIntentService
import com.caldevik.core.logging.util.LoggingMethod
import com.caldevik.core.util.CustomLog
import com.caldevik.core.util.DeviceUtils
import com.caldevik.module.comm.chat.model.ChatBubbleType
import com.caldevik.module.comm.chat.view.ui.ChatWindowInterface
import com.caldevik.module.comm.exception.NullJidException
import com.caldevik.module.comm.exception.UnknownJidException
import com.caldevik.module.comm.persistence.entity.MessageEntity
import com.caldevik.module.comm.persistence.viewmodel.ChatViewModel
import com.caldevik.module.comm.service.model.ChatMessageContainer
import com.caldevik.module.comm.util.ContactFactory
import com.caldevik.module.comm.xmpp.error.CustomCondition

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.packet.XMPPError

import timber.log.Timber

/**
 * Manager class for processing all the errors of different packet types: Message, IQ, and Presence
 */
class ChatErrorMessageManager(private val context: Context) {
    /**
     * Overwritten on every processError call and read later by the handlers and by the
     * account-manager callback, so they use whichever interface was stored last; when it is null,
     * every UI call is skipped through the safe-call operator.
     */
    private var chatWindowInterface: ChatWindowInterface? = null

    /**
     * Looks up the stored message for the stanza and processes its error by packet type
     */
    fun processError(stanza: Stanza, chatViewModel: ChatViewModel, chatWindowInterface: ChatWindowInterface?) {
        // Stored before the background work starts, so the handlers running on the IO thread see
        // this call's interface.
        this.chatWindowInterface = chatWindowInterface
        // Wrapping the view model in a one-item Observable with subscribeOn(io) moves the database
        // lookup and all the handling off the calling thread. An exception thrown inside the first
        // lambda is passed to the second lambda and only logged at debug level.
        Observable.just(chatViewModel)
            .subscribeOn(Schedulers.io())
            .subscribe({
                val messageEntity = chatViewModel.selectMessageById(stanza.stanzaId)
                // With no stored message for the stanza id, the error is dropped: nothing is shown
                // and nothing is logged. Stanza kinds other than the three below are ignored as
                // well.
                if (messageEntity != null) {
                    when (stanza) {
                        is Message -> {
                            Timber.d("stanza is Message")
                            processMessage(stanza, messageEntity)
                        }
                        is IQ -> {
                            Timber.d("stanza is IQ")
                            processIQ(stanza, messageEntity)
                        }
                        is Presence -> {
                            Timber.d("stanza is Presence")
                            processPresence(stanza, messageEntity)
                        }
                    }
                }
            }, { e ->
                Timber.d(e)
            })
    }

    /**
     * Process a Message error packet
     */
    private fun processMessage(message: Message, messageEntity: MessageEntity) {
        // Defaults stay in place when a lookup below throws: null values print as "null" in the
        // summary and the error code stays 0.
        var errorType: String? = null
        var errorCondition: String? = null
        var errorDescription: String? = null
        var errorCode: Int = 0
        try {
            // Each field is read in its own try block, so a missing error or missing type does not
            // stop the condition and description from being read.
            errorType = message.error.type.toString()
        } catch (e: Exception) {
            Timber.d(e)
        }

        try {
            errorCondition = message.error.condition.toString()
            // The numeric code comes from mapping the condition string through CustomCondition; if
            // anything in this block throws, errorCode keeps its default of 0.
            errorCode = CustomCondition.fromCondition(errorCondition).code
        } catch (e: Exception) {
            Timber.d(e)
        }

        try {
            // Prefers the descriptive text returned by the no-argument call and falls back to the
            // overload called with a null language when that text is null or empty.
            errorDescription = if (!message.error.getDescriptiveText().isNullOrEmpty()) {
                message.error.getDescriptiveText()
            } else {
                message.error.getDescriptiveText(null)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        val errorMsg = String.format(
            Locale.US, "Message Error - [PacketType: %s] (Type: %s - Condition: %s - Description: %s)",
            "Message", errorType, errorCondition, errorDescription
        )
        // The message body is the JSON payload that processMessageError deserializes. The same
        // string is also passed as the last text argument of the log call.
        val from = message.body

        val to = message.to.toString()

        // Runs before the log call, so an exception here ends in processError's error lambda and
        // the log record for this error is never sent.
        processMessageError(message, from, messageEntity)

        if (AppFeatureFlag.isCommLoggingFlag()) {
            LoggingDataIntentService.startLoggingErrorAction(
                context, "Comm",
                errorMsg, errorCode, to, messageEntity.matchId.toString(),
                from, LoggingMethod.WEBSOCKET
            )
        }
    }

    /**
     * Process a IQ error packet
     */
    private fun processIQ(iq: IQ, messageEntity: MessageEntity) {
        var errorType: String? = null
        var errorCondition: String? = null
        var errorDescription: String? = null
        // Unlike processMessage, the try blocks below catch only NullPointerException; any other
        // exception reaches processError's error lambda.
        var errorCode = 0


        try {
            errorType = iq.error.type.toString()
        } catch (e: NullPointerException) {
            Timber.d(e, e.message)
        }

        try {
            errorCondition = iq.error.condition.toString()
            errorCode = CustomCondition.fromCondition(errorCondition).code
        } catch (e: NullPointerException) {
            Timber.d(e, e.message)
        }


        try {
            // Uses the whole error's string form when an error is present, otherwise the IQ's
            // child element name.
            errorDescription = if (iq.error != null) {
                iq.error.toString()
            } else {
                iq.childElementName
            }
        } catch (e: NullPointerException) {
            Timber.d(e, e.message)
        }


        val errorMsg = String.format(
            Locale.US, "Message Error - [PacketType: %s] " +
                    "(Type: %s - Condition: %s - Description: %s)",
            "IQ", errorType, errorCondition, errorDescription
        )
        // IQ errors are only logged; no UI handler is called for them.
        val from = iq.childElementName

        var to: String? = null
        try {
            // A sender that already contains "/" is used as it is, for example "a@b/r". A bare
            // value such as "a@b" is passed to ContactFactory.getFullBareJid, and if that throws
            // either JID exception the raw sender string is used instead.
            to = if (iq.from.toString().contains("/")) {
                iq.from.toString()
            } else {
                ContactFactory.getFullBareJid(iq.from.toString())
            }
        } catch (e: NullJidException) {
            Timber.d(e, e.message)
            to = iq.from.toString()
        } catch (e: UnknownJidException) {
            Timber.d(e, e.message)
            to = iq.from.toString()
        }


        if (AppFeatureFlag.isCommLoggingFlag()) {
            LoggingDataIntentService.startLoggingErrorAction(
                context, "Comm",
                errorMsg, errorCode, to, messageEntity.matchId.toString(), from, LoggingMethod.WEBSOCKET
            )
        }
    }

    /**
     * Process a Presence error packet
     */
    private fun processPresence(presence: Presence, messageEntity: MessageEntity) {
        var errorType: String? = null
        var errorCondition: String? = null
        var errorDescription: String? = null
        var errorCode = 0


        try {
            errorType = presence.error.type.toString()
        } catch (e: NullPointerException) {
            Timber.d(e, e.message)
        }

        try {
            errorCondition = presence.error.condition.toString()
            errorCode = CustomCondition.fromCondition(errorCondition).code
        } catch (e: NullPointerException) {
            Timber.d(e, e.message)
        }

        try {
            // The description is the error's string form, or the presence mode when there is no
            // error.
            errorDescription = if (presence.error != null) {
                presence.error.toString()
            } else {
                presence.mode.toString()
            }
        } catch (e: NullPointerException) {
            Timber.d(e, e.message)
        }


        val errorMsg = String.format(
            Locale.US, "Message Error - [PacketType: %s] " +
                    "(Type: %s - Condition: %s - Description: %s)",
            "Presence", errorType, errorCondition, errorDescription
        )
        // The presence's string form, with ":" and the condition appended when both an error and a
        // condition are present.
        val from = if (presence.error != null && presence.error.condition != null) {
            presence.toString() + ":" + presence.error.condition.toString()
        } else {
            presence.toString()
        }

        var to: String? = null
        try {
            // Same sender resolution as in processIQ: values containing "/" are kept, others go
            // through ContactFactory, and the raw string is the fallback on either JID exception.
            to = if (presence.from.toString().contains("/")) {
                presence.from.toString()
            } else {
                ContactFactory.getFullBareJid(presence.from.toString())
            }
        } catch (e: NullJidException) {
            Timber.d(e, e.message)
            to = presence.from.toString()
        } catch (e: UnknownJidException) {
            Timber.d(e, e.message)
            to = presence.from.toString()
        }


        if (AppFeatureFlag.isCommLoggingFlag()) {
            LoggingDataIntentService.startLoggingErrorAction(
                context, "Comm",
                errorMsg, errorCode, to, messageEntity.matchId.toString(), from, LoggingMethod.WEBSOCKET
            )
        }
    }

    /**
     * Process the message error packet
     */
    private fun processMessageError(message: Message, body : String, messageEntity: MessageEntity) {
        // If the body does not deserialize, the let block is skipped and no handler runs for this
        // message error.
        val deserializedBody : ChatMessageContainer? = JsonDeserializer.fromJson(body, ChatMessageContainer::class.java)
        deserializedBody?.let { body ->
            when (ChatBubbleType.fromBubbleType(messageEntity.typeId)) {
                // Messages whose stored bubble type is one of these sent types are left unchanged.
                ChatBubbleType.CHAT_SENT, ChatBubbleType.CEQ_QUESTION_SENT, ChatBubbleType.CEQ_ANSWER_SENT,
                ChatBubbleType.CEQ_CUSTOM_ANSWER_SENT, ChatBubbleType.SMILE_SENT -> {
                    Timber.d("we already marked the message as sent, so we don't need to mark the error")
                }
                else -> {
                    Timber.d("we're good to continue, so let's handle the error")
                    val error = message.error
                    // CANCEL is the default and is replaced only by a non-null type taken from the
                    // stanza's error.
                    var type : XMPPError.Type? = XMPPError.Type.CANCEL

                    val event = CustomLog.getCustomEvent("processErrorMessage")
                    if (error != null && error.type != null) {
                        event.putCustomAttribute("Error Type", error.type.toString())
                        type = error.type
                    } else {
                        // When the stanza has no error or no type, a remote_server_not_found error
                        // of type CANCEL is attached to the message. processCancelError reads
                        // message.error.condition, so without this step it would dereference a
                        // missing error.
                        val builder = XMPPError.getBuilder(XMPPError.Condition.remote_server_not_found);
                        builder.setType(XMPPError.Type.CANCEL)
                        builder.setStanza(message)
                        message.setError(builder)

                        // track when the error type is missing
                        event.putCustomAttribute("Error Type", "null")
                    }
                    event.putCustomAttribute("MessageId", message.stanzaId)
                    CustomLog.trackEvent(event)

                    // The else branch covers the nullable declared type. CONTINUE only logs.
                    when (type) {
                        XMPPError.Type.WAIT -> processWaitError(message, messageEntity)
                        XMPPError.Type.CANCEL -> processCancelError(message, messageEntity)
                        XMPPError.Type.MODIFY -> processModifyError(message, messageEntity)
                        XMPPError.Type.AUTH -> processAuthError(message, messageEntity, body)
                        XMPPError.Type.CONTINUE -> Timber.d("Nothing to do, just continue")
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Process wait error: Message not sent or not delivered.
     */
    private fun processWaitError(message: Message, messageEntity: MessageEntity) {
        val error = message.error
        // Every downstream handler maps the condition through CustomCondition, and this step
        // assumes message.error is set.
        val condition = CustomCondition.fromCondition(error.condition.toString())

        val type = message.error.type.toString()
        loggingCondition(type, condition)

        // RESOURCE_CONSTRAINT removes the message and shows the blocked dialog. The two named
        // conditions and every other condition all get the generic error handling.
        when (condition) {
            CustomCondition.WAIT_RESOURCE_CONSTRAINT -> {
                chatWindowInterface?.deleteMessageOnError(message, messageEntity)
                chatWindowInterface?.showBlockedDialog(condition)
            }
            CustomCondition.WAIT_INTERNAL_SERVER_ERROR, CustomCondition.WAIT_REMOTE_SERVER_TIMEOUT -> {
                chatWindowInterface?.processErrorMessage(message, messageEntity)
            }
            else -> {
                chatWindowInterface?.processErrorMessage(message, messageEntity)
            }
        }
    }

    /**
     * Process cancel error: Message is conflicting or not be able to deliver due to
     *                         blocked contact or unsubscribed match
     */
    private fun processCancelError(message: Message, messageEntity: MessageEntity) {
        val error = message.error
        val condition = CustomCondition.fromCondition(error.condition.toString())

        val type = message.error.type.toString()
        loggingCondition(type, condition)

        when (condition) {
            CustomCondition.CANCEL_SERVICE_UNAVAILABLE -> {
                // SERVICE_UNAVAILABLE leads to the failed-delivery handling only when the error
                // carries descriptive text. Without that text, nothing is shown for the message.
                if (!message.error.getDescriptiveText().isNullOrEmpty()) {
                    chatWindowInterface?.processErrorMessage(message, messageEntity) // failed to deliver
                }
            }
            // For these three conditions only the dialog is shown; the stored message is neither
            // deleted nor marked through the interface.
            CustomCondition.CANCEL_ITEM_NOT_FOUND, CustomCondition.CANCEL_CONFLICT, CustomCondition.CANCEL_FORBIDDEN -> {
                // Can not resend because could be blocked message or conflictive
                chatWindowInterface?.showBlockedDialog(condition)
            }
            else -> {
                chatWindowInterface?.processErrorMessage(message, messageEntity)
            }
        }
    }

    /**
     * Process modify error:
     *      - Format validation fail: Message will not be sent
     *      - Malformed body keeps in pending feed, update list item
     *      - Not recoverable scenario: Message not delivered
     */
    private fun processModifyError(message: Message, messageEntity: MessageEntity) {
        val error = message.error
        val condition = CustomCondition.fromCondition(error.condition.toString())

        val type = message.error.type.toString()
        loggingCondition(type, condition)

        // Only REDIRECT keeps the message and uses the generic error handling. The two named
        // conditions and every other condition delete the message and show the blocked dialog.
        when (condition) {
            CustomCondition.MODIFY_REDIRECT -> {
                chatWindowInterface?.processErrorMessage(message, messageEntity)
            }
            CustomCondition.MODIFY_BAD_REQUEST, CustomCondition.MODIFY_UNEXPECTED_REQUEST -> {
                chatWindowInterface?.deleteMessageOnError(message, messageEntity)
                chatWindowInterface?.showBlockedDialog(condition)
            }
            else -> {
                chatWindowInterface?.deleteMessageOnError(message, messageEntity)
                chatWindowInterface?.showBlockedDialog(condition)
            }
        }
    }

    /**
     * Process authentication error
     */
    private fun processAuthError(message: Message, messageEntity: MessageEntity, chatMessageContainer: ChatMessageContainer) {
        // Without a network connection the auth error is ignored, and nothing is invalidated or
        // retried.
        if (DeviceUtils.isNetworkAvailable()) {
            val accountManager = AccountManager.get(context)
            val accounts = accountManager.getAccountsByType(AuthConstants.ACCOUNT_TYPE)
            try {
                if (accounts.isNotEmpty()) {
                    // Only the first account of the app's account type is used. With no accounts,
                    // nothing happens.
                    val account = accounts[0]
                    var authToken = accountManager.peekAuthToken(account, AuthConstants.AUTHTOKEN_TYPE_FULL_ACCESS)
                    if (authToken != null) {
                        Timber.d("invalidating auth token")
                        // The cached token is invalidated first, so the request below cannot
                        // return the token that the server rejected.
                        accountManager.invalidateAuthToken(AuthConstants.ACCOUNT_TYPE, authToken)
                    }
                    // The activity, feature list and both option bundles are passed as null. With
                    // a null handler, AccountManager delivers the callback on the main thread.
                    accountManager.getAuthTokenByFeatures(AuthConstants.ACCOUNT_TYPE,
                        AuthConstants.AUTHTOKEN_TYPE_FULL_ACCESS,
                        null, null, null, null,
                        object : AccountManagerCallback<Bundle> {
                            // The future is not read, so these steps run in the same way whether
                            // or not a new token was obtained.
                            override fun run(future: AccountManagerFuture<Bundle>) {
                                chatWindowInterface?.processAuthMessage(message, messageEntity, chatMessageContainer)

                                val sessionPreferences = CoreDagger.core().sessionPreferences()
                                // When the preference is false, the counter is reset to 0,
                                // ChatConnection.shouldLogin is set to false and the retry handler
                                // gets true. Otherwise the retry handler gets false and the
                                // counter is increased by one.
                                if (!sessionPreferences.isXMPPRetryPolicyCount) {
                                    sessionPreferences.setXMPPRetryPolicyCount(0)
                                    ChatConnection.shouldLogin = false
                                    chatWindowInterface?.processAuthRetryMessage(message, messageEntity, true)
                                } else {
                                    chatWindowInterface?.processAuthRetryMessage(message, messageEntity, false)
                                    updateRetryCounter()
                                }
                            }
                        }, null)
                }
            } catch (e: Exception) {
                // Covers exceptions raised while looking up, invalidating or requesting the token.
                // Exceptions thrown later inside the callback are not caught here.
                Timber.d(e)
            }
        }
    }

    /**
     * Logging conditions
     */
    private fun loggingCondition(errorType: String, condition: CustomCondition) {
        // Records the error type together with the condition string held by the mapped
        // CustomCondition, as one analytics event per handled message error.
        val event = CustomLog.getCustomEvent("CommCondition")
        event.putCustomAttribute("errorType", errorType)
        event.putCustomAttribute("condition", condition.condition)
        CustomLog.trackEvent(event)
    }

    /**
     * Updating retry policy counter
     */
    private fun updateRetryCounter() {
        // Read, increment and write are separate preference calls; for example, a stored count of
        // 2 is written back as 3.
        var count = CoreDagger.core().sessionPreferences().getXMPPRetryPolicyCount()
        count++
        CoreDagger.core().sessionPreferences().setXMPPRetryPolicyCount(count)
    }
}
