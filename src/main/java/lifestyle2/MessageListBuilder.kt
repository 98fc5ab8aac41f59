package lifestyle2

import app.resources.ids6.StringRes
import de.bravivan.chats.contract.domain.model.Contact
import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.communication.messaging.domain.model.GalviLio
import de.bravivan.communication.messaging.domain.model.ObservedMessages
import de.bravivan.communication.messaging.domain.model.PhotoTeaserMitigation
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messaging.base.view.model.MessageListDecorator
import de.bravivan.messaging.base.view.model.MessageListItem
import de.bravivan.messaging.base.view.model.MessageLoadingElementPosition
import de.bravivan.messaging.base.view.model.ProfileUnlockTeaser
import de.bravivan.messaging.base.view.model.SubscriptionTeaser
import de.bravivan.messaging.base.view.model.TypedMessageListItem
import de.bravivan.messaging.base.view.model.UpgradeSubscriptionPhotoTeaser
import de.bravivan.mysong.contract.domain.model.SongState
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

/**
 * Builds the chat's list items from the observed messages: one item per message (in the given
 * order), a date separator wherever the day changes, the photo teaser after the messages and the
 * loading element at the requested end.
 */
class MessageListBuilder(
    private val translator: Translator,
) {

    /**
     * Order of the result: LoadMore first for PREPEND, then a separator and item per message, then
     * the teaser, then LoadMore for APPEND. With no messages only the loading element and the
     * teaser remain.
     */
    fun transform(
        messages: ObservedMessages,
        contact: Contact,
        position: MessageLoadingElementPosition,
    ): List<TypedMessageListItem> {
        val items = mutableListOf<TypedMessageListItem>()
        if (position == MessageLoadingElementPosition.PREPEND) items.add(MessageListDecorator.LoadMore)

        // Starts as null so the first message always gets a date separator.
        var previousDay: Int? = null
        for (message in messages.messages) {
            val day = dayOf(message.date)
            // This only compares with the message just before. If the messages are out of order, a
            // day that returns after another day gets a second separator.
            if (day != previousDay) {
                items.add(MessageListDecorator.DateSeparator(formatDate(message.date)))
                previousDay = day
            }
            items.add(toListItem(message, contact, formatTime(message.date)))
        }

        // A teaser is added only when it is set and its mitigation maps to an item.
        messages.premiumTeaser?.let { teaser -> toTeaserItem(teaser, contact)?.let(items::add) }

        if (position == MessageLoadingElementPosition.APPEND) items.add(MessageListDecorator.LoadMore)
        return items
    }

    private fun toListItem(message: Message, contact: Contact, time: String): MessageListItem =
        when (message) {
            // Only the partner's texts can carry the scammer flag.
            is Message.FreeTextMessage -> MessageListItem.Freetext(
                authorIsScammer = message.isIncoming && contact.isScammer,
                message = message,
                time = time,
            )
            is Message.IcebreakerRequestMessage -> MessageListItem.IcebreakerRequest(message, time)
            is Message.IcebreakerResponseMessage -> MessageListItem.IcebreakerResponse(message, time)
            is Message.MutualMatchMessage -> MessageListItem.MutualMatch(message, time)
            is Message.RejectionMessage -> MessageListItem.Rejection(message, time)
            is Message.SmileMessage -> MessageListItem.Smile(message, time)
            is Message.LikeMessage.CompatibilityInsightLikeMessage ->
                MessageListItem.Like.CompatibilityInsight(message, time)
            is Message.LikeMessage.SongLikeMessage -> when (val songState = message.songState) {
                is SongState.MetadataAvailable -> MessageListItem.Like.MySong.Content(message, time, songState.song)
                // Metadata still loading or failed: the song item shows its loading state.
                else -> MessageListItem.Like.MySong.Loading(message, time)
            }
            // A lifestyle like has no highlight data here, so it is shown as a plain like.
            is Message.LikeMessage -> MessageListItem.Like.Generic(message, time)
        }

    /**
     * Returns null for NONE and UNKNOWN, so no teaser item is shown.
     */
    private fun toTeaserItem(teaser: GalviLio, contact: Contact): TypedMessageListItem? =
        when (teaser) {
            is GalviLio.PhotoTeaser -> when (teaser.mitigation) {
                PhotoTeaserMitigation.PURCHASE_SUBSCRIPTION -> SubscriptionTeaser(
                    photoUrls = teaser.imageUrls,
                    body = translator.getTranslation(StringRes.SUBSCRIPTION_TEASER_MESSAGE, contact.displayName),
                )
                // Both unlock mitigations show the same redeem text.
                PhotoTeaserMitigation.REDEEM_MATCH_UNLOCK,
                PhotoTeaserMitigation.PURCHASE_MATCH_UNLOCK -> ProfileUnlockTeaser(
                    photoUrls = teaser.imageUrls,
                    body = translator.getTranslation(StringRes.PROFILE_UNLOCK_TEASER_MESSAGE_REDEEM, contact.displayName),
                )
                PhotoTeaserMitigation.UPGRADE_SUBSCRIPTION -> UpgradeSubscriptionPhotoTeaser(
                    photoUrls = teaser.imageUrls,
                    matchProfileName = contact.displayName,
                )
                PhotoTeaserMitigation.NONE,
                PhotoTeaserMitigation.UNKNOWN -> null
            }
        }

    /**
     * A unique key per calendar day. Day of year is at most 366, so year Y, day 45 gives Y * 1000
     * + 45 and no two days collide.
     */
    private fun dayOf(date: Date): Int {
        // Calendar.getInstance uses the device's default time zone, so day changes follow local
        // midnight.
        val calendar = Calendar.getInstance().apply { time = date }
        return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Medium date in the device's default locale.
     */
    private fun formatDate(date: Date): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)

    /**
     * Short time in the device's default locale.
     */
    private fun formatTime(date: Date): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(date)
}
