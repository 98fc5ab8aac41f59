/*
 * Handles a reply typed into a message notification. It injects its dependencies from the
 * application's notifications component, reads the recipient id and reply text from the intent,
 * and records a tracking event. It then sends the text and reposts the notification, showing
 * either the sent reply or an error message.
 */
package de.bravivan.messenger.notifications.handler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.messaging.base.domain.usecase.SendTextMessageUseCase
import de.bravivan.contract.rtm.notifications.domain.model.NotificationId
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messenger.notifications.domain.tracking.MessageNotificationReplyTrackingEvent
import de.bravivan.network.common.models.ApiError
import errorstrings.ErrorStrings
import injection.NotificationsComponentProvider
import kotlinx.coroutines.runBlocking
import notificationposting.NotificationPoster
import remoteinput.RemoteInputReader

internal class ReplyBroadcastReceiver : BroadcastReceiver() {

    /**
     * Only the inject(this) call in onReceive sets these fields, so reading any of them before
     * that call throws UninitializedPropertyAccessException.
     */
    lateinit var sendMessageUseCase: SendTextMessageUseCase
    lateinit var translator: Translator
    lateinit var notificationPoster: NotificationPoster
    lateinit var trackEvent: TrackEventUseCase

    override fun onReceive(context: Context, intent: Intent) {
        when (val applicationContext = context.applicationContext) {
            is NotificationsComponentProvider -> applicationContext.notificationsComponent()
            else -> {
                // Fails fast when the application cannot supply the component, because otherwise
                // the lateinit fields would stay unset.
                throw IllegalStateException("${applicationContext::class.java.simpleName} does not implement ${NotificationsComponentProvider::class.java.simpleName} required by ${context::class.java.simpleName}")
            }
        }.inject(this)

        // A missing userId or reply text ends the call quietly: nothing is tracked, sent or
        // posted.
        val userId = intent.getStringExtra("userId") ?: return
        val replyText = RemoteInputReader.getText(intent, "key_text_reply") ?: return
        trackEvent.invoke(MessageNotificationReplyTrackingEvent(userId))

        // Blocks until the reply has been sent
        val result = runBlocking {
            sendMessageUseCase.sendTextMessage(userId, replyText.toString())
        }

        // On success the notification shows the user's own reply text, and on error it shows a
        // message derived from the thrown error.
        val contentText = when (result) {
            is SendMessageResult.Error -> {
                result.error.toErrorMessage()
            }
            is SendMessageResult.Success -> {
                replyText
            }
        }

        notificationPoster.postReplyNotification(
            context,
            NotificationId.NEW_MESSAGE.value,
            userId,
            contentText
        )
    }

    /**
     * An ApiError shows its own message, which is asserted to be non-null. Any other throwable
     * falls back to the translated generic error string.
     */
    private fun Throwable.toErrorMessage() = when (this) {
        is ApiError -> message!!
        else -> translator.getTranslation(ErrorStrings.genericErrorMessage)
    }
}
