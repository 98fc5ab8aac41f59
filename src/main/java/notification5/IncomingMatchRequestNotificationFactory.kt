/*
 * Turns an incoming match request push into a PushNotificationRequest on the match request
 * channel. The request carries the push's chiffre, a translated text and an image URL. Its content
 * intent deep-links into the main activity at the title view, and it passes the tracking data
 * along as an argument. The boolean passed is true only when the incoming match request screen is
 * not visible at the moment buildRequest is called.
 */
package notification5

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import androidx.core.os.bundleOf
import app.resources.ids8.IdIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchrequest.contract.incoming.domain.usecase.IsIncomingMatchRequestScreenVisibleUseCase
import de.bravivan.notification.contract.domain.model.NotificationId
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.contract.view.model.PushNotificationRequest
import deeplinkbuilder.NavDeepLinkBuilderFactory
import notification.matchrequest.MatchRequestChannel

class IncomingMatchRequestNotificationFactory(
    private val translator: Translator,
    private val navDeepLinkBuilderProvider: NavDeepLinkBuilderFactory,
    private val isIncomingMatchRequestScreenVisible: IsIncomingMatchRequestScreenVisibleUseCase,
    private val mainActivityClass: Class<out Activity>,
    private val requestCode: Int
) {
    private fun buildContentIntent(
        data: PushNotificationTrackingData,
        context: Context
    ): PendingIntent =
        navDeepLinkBuilderProvider
            .createNavDeepLinkBuilder(context)
            .setGraph(requestCode)
            .setDestination(
                IdIds.titleViewId
            )
            .setArguments(
                bundleOf(
                    "pushTrackingData" to data
                )
            )
            .setComponentName(mainActivityClass)
            .createPendingIntent()

    fun buildRequest(
        push: PushNotification,
        trackingData: PushNotificationTrackingData,
        context: Context
    ) =
        PushNotificationRequest(
            MatchRequestChannel,
            trackingData,
            NotificationId.NEW_INCOMING_MATCH_REQUEST,
            push.chiffre,
            null,
            translator.getTranslationOrFallback(push.textKey, "", push.textArg),
            buildContentIntent(
                data = trackingData,
                context = context
            ),
            !isIncomingMatchRequestScreenVisible(),
            push.imageUrl,
        )
}
