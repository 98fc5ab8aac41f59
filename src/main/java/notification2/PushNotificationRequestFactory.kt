/*
 * Turns a PushNotification into a PushNotificationRequest on the message channel. The text is
 * translated from the push's key and argument. Tapping the notification fires a pending intent
 * that deep-links into the conversation screen of the main activity, carrying the conversation
 * arguments and the tracking data. The chiffre is the notification tag, so under the shared
 * NEW_MUTUAL_MATCH id each chiffre gets its own notification slot.
 */
package notification2

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import androidx.core.os.bundleOf
import app.resources.ids6.IdRes
import de.bravivan.contract.messaging.screen.view.model.ConversationFragmentArgs
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messaging.notification.view.model.MessageNotificationChannel
import de.bravivan.notification.contract.domain.model.NotificationId
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.contract.view.model.PushNotificationRequest
import deeplinkbuilder.NavDeepLinkBuilderFactory

class PushNotificationRequestFactory(
	private val navDeepLinkBuilderProvider: NavDeepLinkBuilderFactory,
	private val mainActivityClass: Class<out Activity>,
	private val requestCode: Int,
	private val translator: Translator
) {

	private fun createContentIntent(trackingData: PushNotificationTrackingData, chiffre: String, context: Context): PendingIntent {
		val args = ConversationFragmentArgs(
			chiffre = chiffre,
			fromPushNotification = true
		)

		// The constructor's requestCode is what serves as the navigation graph id here.
		val deepLink = navDeepLinkBuilderProvider.createNavDeepLinkBuilder(context)
			.setGraph(requestCode)

		return deepLink
			.setDestination(IdRes.conversationFragment)
			.setArguments(
				bundleOf(
					"conversationArgs" to args,
					"pushTrackingData" to trackingData,
				)
			)
			.setComponentName(mainActivityClass)
			.createPendingIntent()
	}

	fun create(
		push: PushNotification,
		trackingData: PushNotificationTrackingData,
		context: Context
	): PushNotificationRequest {
		// When no translation exists, the fallback is the key prefixed with '#'; for example, key
		// welcome gives "#welcome".
		val contentTitle = translator.getTranslationOrFallback(
			key = push.textKey,
			fallback = "#${push.textKey}",
			push.textArg
		)
		// Title stays null and the translated string goes into text. Every request built here has
		// shouldPostNotification set to true.
		return PushNotificationRequest(
			channel = MessageNotificationChannel,
			trackingData = trackingData,
			notificationId = NotificationId.NEW_MUTUAL_MATCH,
			notificationTag = push.chiffre,
			title = null,
			text = contentTitle,
			pendingIntent = createContentIntent(trackingData, push.chiffre, context),
			shouldPostNotification = true,
			iconUrl = push.imageUrl,
		)
	}
}
