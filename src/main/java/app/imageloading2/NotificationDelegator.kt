/*
 * Routes incoming Firebase messages. Marketing pushes open an activity directly. Any other
 * non-empty payload is mapped to a PushNotification, tracked as received, filtered by
 * UserNotificationDecider, turned into a request by the first matching handler or the fallback,
 * and then posted. An empty payload goes to onEmptyPushNotification.
 */
package app.imageloading2

import android.content.Context
import app.logging2.Logger
import app.navigation6.AppNavigator
import app.util.onEmptyPushNotification
import com.google.firebase.messaging.RemoteMessage
import de.bravivan.contract.marketingpush.domain.usecase.IsMarketingPushUseCase
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingEventType
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.view.model.mapper.FcmPushNotificationMapper
import notification.messenger2.MessengerPushNotificationRequestFactory
import pushhandler.PushNotificationHandler

class NotificationDelegator(
    private val notificationPoster: NotificationPoster,
    private val isMarketingPushUseCase: IsMarketingPushUseCase,
    private val marketingPushNotificationManager: AppNavigator,
    private val fcmPushNotificationMapper: FcmPushNotificationMapper,
    private val trackPushNotificationUseCase: TrackPushNotificationUseCase,
    private val userNotificationDecider: UserNotificationDecider,
    private val fallbackNotificationHandler: MessengerPushNotificationRequestFactory,
    private val notificationHandlers: Set<@JvmSuppressWildcards PushNotificationHandler>,
) {

    suspend fun onMessageReceived(
        remoteMessage: RemoteMessage,
        context: Context
    ) {
        val data = remoteMessage.data
        Logger.logInfo("Message Received: $data", tag = "PubNubWrapper")

        // The marketing check runs first, so a marketing payload is never tracked or posted as a
        // regular notification, even when its data is non-empty.
        if (isMarketingPushUseCase(data)) {
            val intent = remoteMessage.toIntent()
            marketingPushNotificationManager.startActivityFrom(context, intent)
        } else if (data.isNotEmpty()) createNotification(
            fcmPushNotificationMapper.mapDataToPushNotification(data),
            context
        )
        else onEmptyPushNotification()
    }

    private suspend fun createNotification(
        pushNotification: PushNotification,
        context: Context
    ) {
        // The tracking data is built once and used for the RECEIVED event and again by the
        // handler; an empty campaignId becomes null.
        val pushNotificationTrackingData = PushNotificationTrackingData(
            pushNotification.messengerAppNotificationType,
            pushNotification.chiffre,
            pushNotification.textKey,
            pushNotification.campaignId.ifEmpty { null }
        )
        // Tracking happens before the decider runs, so a notification that is then suppressed is
        // still recorded as received.
        trackPushNotificationUseCase(
            pushNotificationTrackingData,
            PushNotificationTrackingEventType.RECEIVED
        )
        val shouldShow = userNotificationDecider.shouldShowNotification(pushNotification)
        if (!shouldShow) return

        // find takes the first handler, in the set's iteration order, that accepts the type; if
        // several handlers match, the others are ignored.
        val handlerResponse = notificationHandlers.find {
            it.canHandle(pushNotification.messengerAppNotificationType)
        }
        // With no matching handler, the messenger request factory builds the request instead.
        val notificationRequest = (handlerResponse
            ?: fallbackNotificationHandler
            ).handle(
            pushNotification,
            pushNotificationTrackingData,
            context,
        )
        // A handler may return null, and in that case nothing is posted.
        if (notificationRequest != null) notificationPoster.postNotification(
            context,
            notificationRequest
        )
    }
}
