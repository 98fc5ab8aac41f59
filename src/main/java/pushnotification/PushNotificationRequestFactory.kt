/*
 * Builds a push notification request from a push payload. The text is translated from the push's
 * key and argument. Tapping the notification opens the main activity through a pending intent that
 * carries the tracking data. The request uses the default channel, the fallback notification id
 * and the push's chiffre as tag, so notifications differ by tag rather than by id.
 */
package pushnotification

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.notification.contract.domain.model.NotificationId
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.contract.view.model.PushNotificationRequest
import de.bravivan.notification.view.model.DefaultNotificationChannel
import app.notification.intent.IntentProvider
import app.notification.strings.StringIds
import app.notification.stack.ContextFactory

class PushNotificationRequestFactory(
    private val translator: Translator,
    private val intentProvider: IntentProvider,
    private val taskStackBuilderProvider: ContextFactory,
    private val mainActivityClass: Class<out Activity>
) {

    private fun createPendingIntent(
        data: PushNotificationTrackingData,
        context: Context
    ): PendingIntent? {

        // The tracking data travels as the "pushTrackingData" extra so the opened activity can
        // read it.
        val intent = intentProvider
            .createExplicitIntent(context, mainActivityClass)
            .putExtra("pushTrackingData", data)

        return taskStackBuilderProvider
            .create14(context)
            .addNextIntent(intent)
            .getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
    }

    fun createRequest(
        push: PushNotification,
        trackingData: PushNotificationTrackingData,
        context: Context
    ): PushNotificationRequest {
        val translationOrFallback = translator.getTranslationOrFallback(
            key = push.textKey,
            fallback = "#${push.textKey}",
            push.textArg
        )
        return PushNotificationRequest(
            channel = DefaultNotificationChannel,
            trackingData = trackingData,
            notificationId = NotificationId.FALLBACK,
            notificationTag = push.chiffre,
            title = context.getString(StringIds.notificationTitle),
            text = translationOrFallback,
            pendingIntent = createPendingIntent(trackingData, context),
            shouldPostNotification = true,
            null
        )
    }
}
