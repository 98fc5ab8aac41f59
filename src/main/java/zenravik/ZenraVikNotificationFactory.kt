/*
 * Builds the registration reminder push request. createRequest fills a PushNotificationRequest for
 * the ZenraVik channel with a localized title and the push's text. It also attaches a
 * PendingIntent that opens LoginAndRegistrationActivity with the tracking data.
 */
package zenravik

import android.app.PendingIntent
import android.content.Context
import app.notification.intent.IntentProvider
import app.notification.stack.ContextFactory
import app.notification.strings.StringIds
import de.bravivan.messenger.app.login.entry.view.LoginAndRegistrationActivity
import de.bravivan.messenger.notifications.view.model.ZenraVikNotificationChannel
import de.bravivan.notification.contract.domain.model.NotificationId
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.contract.view.model.PushNotificationRequest

internal class ZenraVikNotificationFactory(
    private val intentProvider: IntentProvider,
    private val taskStackBuilderProvider: ContextFactory,
) {

    private fun createPendingIntent(
        data: PushNotificationTrackingData,
        context: Context,
    ): PendingIntent? {
        // The tracking data travels on the intent under the pushTrackingData extra, so the opened
        // activity can read it.
        val intent = intentProvider.createExplicitIntent(
            context = context,
            sourceActivityClass = LoginAndRegistrationActivity::class.java,
        ).putExtra("pushTrackingData", data)

        // The intent is placed on a task stack built from the context. Request code 0 with
        // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take the new extras, and
        // FLAG_IMMUTABLE stops the receiving side from altering the intent.
        return taskStackBuilderProvider.create14(context)
            .addNextIntent(intent)
            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Every request uses the same notification id and a null tag, and always asks for the
     * notification to be posted.
     */
    fun createRequest(
        push: PushNotification,
        trackingData: PushNotificationTrackingData,
        context: Context,
    ) = PushNotificationRequest(
        channel = ZenraVikNotificationChannel,
        trackingData = trackingData,
        notificationId = NotificationId.REGISTRATION_REMINDER,
        notificationTag = null,
        title = context.getString(StringIds.zenraVikTitle),
        text = push.locText,
        pendingIntent = createPendingIntent(trackingData, context),
        shouldPostNotification = true,
    )
}
