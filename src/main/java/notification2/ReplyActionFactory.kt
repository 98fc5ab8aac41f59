/*
 * Builds an inline-reply notification action, but only when the feature flag is on. A RemoteInput
 * collects the typed text under REPLY_KEY. The text is delivered by broadcast to
 * ReplyBroadcastReceiver, and the broadcast intent carries the user id as the userId extra.
 */
package notification2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import app.notification.strings.ViewIds
import app.resources.ids6.StringRes
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.domain.model.UserId
import de.bravivan.messaging.notification.view.handler.ReplyBroadcastReceiver

/**
 * Key under which the typed reply text is stored in the RemoteInput results.
 */
private const val REPLY_KEY = "key_text_reply"

class ReplyActionFactory(
    private val translator: Translator
) {
    private fun createReplyIntent(
        context: Context,
        chiffre: String,
    ) = Intent(context, ReplyBroadcastReceiver::class.java)
       .putExtra("userId", chiffre)

    fun createReplyAction(
        context: Context,
        userId: String,
        errorToTextMessageEnabled: Boolean,
    ): NotificationCompat.Action? {
        // When the flag is off, no action is built, so callers must handle null.
        if (!errorToTextMessageEnabled) return null

        val replyLabel = translator.getTranslation(StringRes.reply_action_label)
        // The same label serves the RemoteInput and the action. The PendingIntent below is mutable
        // so the system can add the typed text. Extras do not count when PendingIntents are
        // matched, so the request code taken from UserId's hash is what tells intents for
        // different users apart under FLAG_UPDATE_CURRENT.
        val remoteInput = RemoteInput.Builder(REPLY_KEY).apply {
            setLabel(replyLabel)
        }.build()

        // Pending intent to be executed by the system, when user hits the "reply" action in drawer.
        val replyPendingIntent = PendingIntent.getBroadcast(
            context,
            UserId(userId).hashCode(),
            createReplyIntent(context, userId),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        // Marked as the semantic reply action with no user interface shown, so the reply goes to
        // the broadcast instead of opening a screen.
        return NotificationCompat.Action.Builder(
            ViewIds.notificationCompanionIcon,
            replyLabel,
            replyPendingIntent
        )
            .addRemoteInput(remoteInput)
            .setShowsUserInterface(false)
            .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY)
            .build()
    }
}
