/*
 * Handles a reply typed into a message notification. onReceive first injects its dependencies
 * through the application's component provider, then reads the partner id and reply text from the
 * intent, tracks the reply, sends the text and shows the new-message notification again. That
 * notification carries either the sent text or an error message. The injected fields can only be
 * used after the injection step at the start of onReceive.
 */
package de.bravivan.messaging.notification.view.handler

import app.intent.getCharSequenceExtra
import notificationreply.ReplyBroadcastComponentProvider
import app.resources.ids6.StringRes
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.messaging.base.domain.usecase.SendTextMessageUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messaging.notification.view.model.MessageNotificationReplyTrackingEvent
import de.bravivan.network.common.models.ApiError
import de.bravivan.notification.contract.domain.model.NotificationId
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import notification.NotificationSender

class ReplyBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var sendMessageUseCase: SendTextMessageUseCase

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var messagingNotificationUpdater: NotificationSender

    @Inject
    lateinit var trackEvent: TrackEventUseCase

    /**
     * An ApiError supplies its own message for the user. Any other error, including null, falls
     * back to the translated generic error text.
     */
    private fun resolveErrorMessage(error: Throwable?): String = when (error) {
        is ApiError -> error.message
        else -> translator.getTranslation(StringRes.generic_error_message)
    }

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as? ReplyBroadcastComponentProvider)?.apply {
            // This must run before any injected field is read. If the application does not
            // implement the provider, the receiver throws an error that names the application
            // class, the provider and the context class.
            replyBroadcastComponentFactory().create().inject(this@ReplyBroadcastReceiver)
        } ?: error(
            "${context.applicationContext::class.java.simpleName} does not implement " +
                "${ReplyBroadcastComponentProvider::class.java.simpleName} " +
                "required by ${context::class.java.simpleName}",
        )

        val userId = intent.getStringExtra("userId")
        if (userId != null) {
            // Without reply text the receiver returns here, so nothing is tracked, sent or shown.
            var replyMessage: CharSequence = getCharSequenceExtra(intent, "key_text_reply") ?: return
            trackEvent(MessageNotificationReplyTrackingEvent(userId))
            // runBlocking holds onReceive until sending finishes, because the notification update
            // below depends on the result.
            val result = runBlocking {
                sendMessageUseCase.sendTextMessage(userId, replyMessage.toString())
            }

            when (result) {
                is SendMessageResult.Error -> {
                    // On failure, the notification shows the error text in place of the user's
                    // reply.
                    replyMessage = resolveErrorMessage(result.error)
                }
                is SendMessageResult.Success -> {}
            }

            messagingNotificationUpdater.showNotification(
                context,
                NotificationId.NEW_MESSAGE.value,
                userId,
                replyMessage,
            )
        }
    }
}
