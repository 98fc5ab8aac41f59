/*
 * Ensures a notification channel exists for a push request, posts the notification only when the
 * user allows it, and then records a display event. postNotification runs the steps in order: it
 * creates the channel with translated labels, removes a legacy channel, and checks the request
 * flag and the app-level and channel-level switches. It then hands the request to
 * NotificationsWrapper and starts tracking on the injected scope without waiting for it.
 */
package app.imageloading2

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingEventType
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase
import de.bravivan.notification.contract.view.model.NotificationChannel
import de.bravivan.notification.contract.view.model.PushNotificationRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotificationPoster(
    private val notificationsWrapper: NotificationsWrapper,
    private val trackPushNotificationUseCase: TrackPushNotificationUseCase,
    private val coroutineScope: CoroutineScope,
    private val channelCreationServiceFactory: NotificationChannelFactory,
    private val translator: Translator,
    private val notificationManager: NotificationManagerCompat
) {

    private fun areNotificationsEnabled() = notificationManager.areNotificationsEnabled()

    /**
     * A channel the manager cannot find counts as enabled, so only a channel the user set to
     * IMPORTANCE_NONE blocks posting here.
     */
    @SuppressLint("NewApi")
    private fun isChannelEnabled(channelId: String): Boolean {
        val channel = notificationManager.getNotificationChannel(channelId)
        return if (channel == null) true else channel.importance != NotificationManager.IMPORTANCE_NONE
    }

    private fun deleteLegacyChannel() {
        // This runs on every post, and the existence check means the delete is only issued while
        // that channel is still registered.
        if (notificationManager.getNotificationChannel("100") != null) {
            notificationManager.deleteNotificationChannel("100")
        }
    }

    private fun canPostToChannel(channelId: String) =
        areNotificationsEnabled() && isChannelEnabled(channelId)

    suspend fun postNotification(
        context: Context,
        request: PushNotificationRequest
    ) {
        // The channel is created before the enabled check runs, so the check reads the importance
        // of a channel that is already registered.
        createChannel(request.channel, context)
        deleteLegacyChannel()
        if (request.shouldPostNotification) {
            if (canPostToChannel(request.channel.id)) {
                notificationsWrapper.postNotification(request)
                // Tracking runs only after the wrapper returns, so a skipped post, or one that
                // throws, is never recorded as displayed.
                trackPushNotificationDisplayed(request.trackingData)
            }
        }
    }

    private fun createChannel(channel: NotificationChannel, context: Context) {
        channelCreationServiceFactory
            .createChannel(
                channelId = channel.id,
                channelName = getTranslatedString(channel.nameRes, context),
                channelDescription = getTranslatedString(channel.descriptionRes, context),
                importance = channel.importance
            ).ensureChannel()
    }

    /**
     * Passes the resource id together with the string the context resolves for it, so the
     * translator also gets the local resource text.
     */
    private fun getTranslatedString(@StringRes id: Int, context: Context) =
        translator.getTranslation(id, context.getString(id))

    private fun trackPushNotificationDisplayed(data: PushNotificationTrackingData) {
        // The tracking call is launched rather than awaited, so postNotification can return before
        // it finishes.
        coroutineScope.launch {
            trackPushNotificationUseCase.invoke(data, PushNotificationTrackingEventType.DISPLAYED)
        }
    }
}
