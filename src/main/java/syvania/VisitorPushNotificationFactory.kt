/*
 * Builds the request for a new-visitor push notification. The title comes from Android string
 * resources, and the message comes from the translator with the push text argument. A
 * PendingIntent deep-links into the visitor destination and carries the tracking data. The request
 * also records whether the visitor list screen is hidden at the moment the request is built.
 */
package syvania

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import androidx.core.os.bundleOf
import app.notification.strings.StringIds
import app.res.ids.ViewIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.notification.contract.domain.model.NotificationId
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.contract.view.model.PushNotificationRequest
import de.bravivan.aldarex.notification.view.model.SyvaNiaChannel
import de.bravivan.aldarex.visitor.domain.usecase.IsVisitorListScreenVisibleUseCase
import deeplinkbuilder.NavDeepLinkBuilderFactory

class VisitorPushNotificationFactory(
    private val translator: Translator,
    private val navDeepLinkBuilderProvider: NavDeepLinkBuilderFactory,
    private val mainActivityClass: Class<out Activity>,
    private val destinationId: Int,
    private val isVisitorListScreenVisibleUseCase: IsVisitorListScreenVisibleUseCase
) {

    /**
     * The receiving destination must read the arguments under the key "pushTrackingData". bundleOf
     * throws for value types it cannot store, so trackingData must be one of those types.
     */
    private fun createPendingIntent(
        trackingData: PushNotificationTrackingData,
        context: Context
    ): PendingIntent =
        navDeepLinkBuilderProvider.createNavDeepLinkBuilder(context)
            .setGraph(destinationId)
            .setDestination(ViewIds.visitor_destination)
            .setArguments(bundleOf("pushTrackingData" to trackingData))
            .setComponentName(mainActivityClass)
            .createPendingIntent()

    /**
     * The use case is called each time a request is created, so the flag reflects the screen state
     * at that moment, inverted.
     */
    private fun isVisitorListScreenHidden(): Boolean = !isVisitorListScreenVisibleUseCase()

    fun createRequest(
        push: PushNotification,
        trackingData: PushNotificationTrackingData,
        pictureUrl: String,
        context: Context
    ): PushNotificationRequest {
        // The title is read from resources, while the message text goes through the translator.
        val title = context.getString(StringIds.visitor_notification_title)
        // If no translation is found, the key prefixed with '#' is shown; for example, key
        // "visitor_new" gives "#visitor_new". The spread array passes textArg as the only format
        // argument.
        val message = translator.getTranslationOrFallback(
            push.textKey,
            "#${push.textKey}",
            *arrayOf(push.textArg)
        )

        // The arguments are positional and must follow the constructor's parameter order. The same
        // trackingData goes into both the request and the deep-link intent.
        return PushNotificationRequest(
            SyvaNiaChannel,
            trackingData,
            NotificationId.NEW_VISITOR,
            push.chiffre,
            title,
            message,
            createPendingIntent(trackingData, context),
            isVisitorListScreenHidden(),
            pictureUrl,
        )
    }
}
