/*
 * Turns conversation notification content into a PushNotificationRequest. create gives every
 * conversation the same NEW_MESSAGE id with the chiffre as tag, then dispatches on the content
 * type. Default content yields a plain title and text request. Rich content additionally publishes
 * a conversation shortcut and appends the incoming message to a MessagingStyle, either restored
 * from the notification still shown under that id and tag or newly created. It also adds a reply
 * action and, when an adaptive icon can be built from the push image, bubble metadata. Both paths
 * share the deep-link content intent and skip posting while the conversation is reported active.
 */
package notification2

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import app.chat.shortcuts.ConversationShortcutPublisher
import app.notification.intent.IntentProvider
import app.notification.intent.PendingIntentProvider
import app.resources.ids6.IdRes
import app.resources.ids6.StringRes
import deeplinkbuilder.NavDeepLinkBuilderFactory
import notifications.findActiveNotification
import notifications.toCompatNotification
import de.bravivan.contract.messaging.base.domain.usecase.IsConversationActiveWithUseCase
import de.bravivan.contract.messaging.screen.view.model.ConversationFragmentArgs
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.domain.model.UserId
import de.bravivan.messaging.bubble.view.MessagingBubbleActivity
import de.bravivan.messaging.notification.view.model.ConversationNotificationContent
import de.bravivan.messaging.notification.view.model.MessageNotificationChannel
import de.bravivan.notification.contract.domain.model.NotificationId
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.contract.view.model.PushNotificationRequest

class ConversationNotificationRequestFactory(
    private val isConversationActiveWith: IsConversationActiveWithUseCase,
    private val navDeepLinkBuilderProvider: NavDeepLinkBuilderFactory,
    private val mainActivityClass: Class<out Activity>,
    private val navGraphId: Int,
    private val shortcutFactory: ConversationShortcutPublisher,
    private val conversationReplyActionFactory: ReplyActionFactory,
    private val notificationManager: NotificationManagerCompat,
    private val translator: Translator,
    private val personFactory: PersonFactory,
    private val intentProvider: IntentProvider,
    private val pendingIntentProvider: PendingIntentProvider,
    private val notificationIconFactory: NotificationIconFactory,
) {

    private suspend fun createBubbleMetadata(
        context: Context,
        pushNotification: PushNotification,
        content: ConversationNotificationContent.RichContent,
    ): NotificationCompat.BubbleMetadata? {
        // Without an adaptive icon no bubble is offered, and the rich request then carries null
        // bubbleMetadata.
        val iconCompat = notificationIconFactory.createAdaptive(pushNotification.imageUrl) ?: return null
        // The extras hand the bubble activity the partner's chiffre, display name, unlock state
        // and image URL.
        val intent = intentProvider.createExplicitIntent(context, MessagingBubbleActivity::class.java).apply {
            putExtra("BUBBLE_USER_ID", pushNotification.chiffre)
            putExtra("BUBBLE_USER_NAME", content.partnerName)
            putExtra("BUBBLE_USER_UNLOCKED", content.unlocked)
            putExtra("BUBBLE_USER_IMAGE_URL", pushNotification.imageUrl)
        }

        // The chiffre's hash is the request code, so each conversation gets its own PendingIntent.
        // A later push for the same conversation updates the existing PendingIntent's extras
        // instead of adding a second one.
        return NotificationCompat.BubbleMetadata.Builder(
            pendingIntentProvider.getActivityPendingIntent(
                context,
                pushNotification.chiffre.hashCode(),
                intent,
                PENDING_INTENT_FLAGS
            ),
            iconCompat
        ).apply { setDesiredHeight(MAX_BUBBLE_HEIGHT) }.build()
    }

    /**
     * The default request carries no style, reply action, shortcut or bubble, only the translated
     * title and text with the shared content intent and posting rule.
     */
    private fun createDefaultRequest(
        content: ConversationNotificationContent.DefaultContent,
        pushNotification: PushNotification,
        notificationId: NotificationId,
        tag: String,
        data: PushNotificationTrackingData,
        context: Context,
    ) = PushNotificationRequest(
        channel = MessageNotificationChannel,
        trackingData = data,
        notificationId = notificationId,
        notificationTag = tag,
        title = content.title,
        text = content.text,
        pendingIntent = createContentIntent(data, pushNotification.chiffre, context),
        shouldPostNotification = isConversationInactive(pushNotification.chiffre),
        iconUrl = pushNotification.imageUrl,
    )

    /**
     * Builds a deep link into the conversation destination of the given nav graph, launched
     * through the main activity. It carries conversation arguments built from the chiffre together
     * with the tracking data.
     */
    private fun createContentIntent(
        data: PushNotificationTrackingData,
        chiffre: String,
        context: Context,
    ) = navDeepLinkBuilderProvider.createNavDeepLinkBuilder(context)
        .setGraph(navGraphId)
        .setDestination(IdRes.conversationDestination)
        .setArguments(
            bundleOf(
                "conversationArgs" to ConversationFragmentArgs(chiffre, false, true),
                "pushTrackingData" to data,
            ),
        )
        .setComponentName(mainActivityClass)
        .createPendingIntent()

    private suspend fun createRichRequest(
        content: ConversationNotificationContent.RichContent,
        pushNotification: PushNotification,
        notificationId: NotificationId,
        tag: String,
        data: PushNotificationTrackingData,
        context: Context,
    ): PushNotificationRequest {
        // The chiffre, wrapped as a UserId, keys both the published shortcut and the reply action.
        val userId = UserId(pushNotification.chiffre)
        val person = personFactory.create(chiffre = pushNotification.chiffre, name = content.partnerName, imageUrl = pushNotification.imageUrl)
        // The shortcut is published before the request is assembled so its info can be attached.
        // The same Person also serves as the sender of the incoming message.
        val shortcut = shortcutFactory.publish(context, userId.value, person)
        val incomingMessage = NotificationCompat.MessagingStyle.Message(
            content.message,
            content.timestamp,
            person,
        )
        // Adding to a restored style keeps earlier messages of this conversation visible. A second
        // push therefore shows both messages instead of replacing the first.
        val messagingStyle = restoreOrCreateMessagingStyle(notificationId, tag, content.userPhotoUrl)
        messagingStyle.addMessage(incomingMessage)

        // Whether free-text replies are allowed is passed to the reply action as
        // errorToTextMessageEnabled.
        val replyAction = conversationReplyActionFactory.createReplyAction(
            context = context,
            userId = userId.value,
            errorToTextMessageEnabled = content.replyAllowed,
        )

        val bubbleMetadata = createBubbleMetadata(context, pushNotification, content)

        return PushNotificationRequest(
            channel = MessageNotificationChannel,
            trackingData = data,
            notificationId = notificationId,
            notificationTag = tag,
            style = messagingStyle,
            action = replyAction,
            title = content.partnerName,
            text = content.message,
            shortcutInfo = shortcut,
            pendingIntent = createContentIntent(data, pushNotification.chiffre, context),
            shouldPostNotification = isConversationInactive(pushNotification.chiffre),
            iconUrl = pushNotification.imageUrl,
            bubbleMetadata = bubbleMetadata,
        )
    }

    /**
     * Returns the style of the notification currently shown for this id and tag if one is found.
     * Otherwise it creates a new style whose own person has the translated own name and the user's
     * photo URL, or an empty URL when there is none.
     */
    private suspend fun restoreOrCreateMessagingStyle(
        notificationId: NotificationId,
        tag: String,
        userPhotoUrl: String?,
    ): NotificationCompat.MessagingStyle {
        // Continue the style of a notification that is still shown for this conversation
        notificationManager.findActiveNotification(notificationId.value, tag)
            ?.toCompatNotification()
            ?.let { return it }

        val me = personFactory.create(chiffre = "you", name = translator.getTranslation(StringRes.ownPersonName), imageUrl = userPhotoUrl.orEmpty())
        return NotificationCompat.MessagingStyle(me)
    }

    /**
     * shouldPostNotification is false whenever isConversationActiveWith reports the conversation
     * with this chiffre as active.
     */
    private fun isConversationInactive(chiffre: String) = !isConversationActiveWith(chiffre)

    suspend fun create(
        pushNotification: PushNotification,
        data: PushNotificationTrackingData,
        context: Context,
        content: ConversationNotificationContent
    ): PushNotificationRequest {
        // A fixed id plus a per-conversation tag means pushes for one conversation update a single
        // notification, while different conversations get separate notifications.
        val notificationId = NotificationId.NEW_MESSAGE
        val tag = pushNotification.chiffre

        return when (content) {
            is ConversationNotificationContent.DefaultContent -> createDefaultRequest(
                content = content,
                pushNotification = pushNotification,
                notificationId = notificationId,
                tag = tag,
                data = data,
                context = context
            )
            is ConversationNotificationContent.RichContent -> createRichRequest(
                content = content,
                pushNotification = pushNotification,
                notificationId = notificationId,
                tag = tag,
                data = data,
                context = context
            )
        }
    }

    private companion object {
        /**
         * FLAG_UPDATE_CURRENT makes a reused bubble PendingIntent carry the latest extras.
         * MAX_BUBBLE_HEIGHT is passed to setDesiredHeight, which takes density-independent pixels.
         */
        const val PENDING_INTENT_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        const val MAX_BUBBLE_HEIGHT = 600
    }
}
