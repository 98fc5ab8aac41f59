/*
 * Places a single photo teaser into a message list for a locked contact. insertPhotoTeaser filters
 * out the cases that need no teaser. createPhotoTeaserItem turns the teaser's mitigation into a
 * matching teaser list item, with text translated using the contact's display name.
 * findInsertionIndex picks where the item goes. The input list is never modified, because a copy
 * receives the teaser.
 */
package messaging.list

import app.resources.ids6.LayoutRes
import app.resources.ids6.StringRes
import de.bravivan.chats.contract.domain.model.Contact
import de.bravivan.communication.messaging.domain.model.GalviLio
import de.bravivan.communication.messaging.domain.model.PhotoTeaserMitigation
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messaging.base.view.model.ProfileUnlockTeaser
import de.bravivan.messaging.base.view.model.SubscriptionTeaser
import de.bravivan.messaging.base.view.model.TypedMessageListItem
import de.bravivan.messaging.base.view.model.UpgradeSubscriptionPhotoTeaser
import messaging.messagegroup.MessageGroupViewHolderFactory

class PhotoTeaserInserter (
    private val messageItemTypeFactory: MessageGroupViewHolderFactory,
    private val translator: Translator
) {

    /**
     * Called only from insertPhotoTeaser, which returns early for NONE and UNKNOWN, so the error
     * branches are not reached from there.
     */
    private fun createPhotoTeaserItem(displayName: String, teaser: GalviLio.PhotoTeaser): TypedMessageListItem = when (teaser.mitigation) {
        PhotoTeaserMitigation.UNKNOWN -> error("PhotoTeaserMitigation.NONE should not occur here.")
        PhotoTeaserMitigation.REDEEM_MATCH_UNLOCK -> ProfileUnlockTeaser(
            photoUrls = teaser.imageUrls,
            body = translator.getTranslation(StringRes.PROFILE_UNLOCK_TEASER_MESSAGE_REDEEM, displayName))
        PhotoTeaserMitigation.PURCHASE_MATCH_UNLOCK -> ProfileUnlockTeaser(
            photoUrls = teaser.imageUrls,
            body = translator.getTranslation(StringRes.PROFILE_UNLOCK_TEASER_MESSAGE_REDEEM, displayName))
        PhotoTeaserMitigation.PURCHASE_SUBSCRIPTION -> SubscriptionTeaser(
            photoUrls = teaser.imageUrls,
            body = translator.getTranslation(StringRes.SUBSCRIPTION_TEASER_MESSAGE, displayName))
        PhotoTeaserMitigation.UPGRADE_SUBSCRIPTION -> UpgradeSubscriptionPhotoTeaser(
            photoUrls = teaser.imageUrls,
            matchProfileName = displayName)
        PhotoTeaserMitigation.NONE -> error("PhotoTeaserMitigation.NONE should not occur here.")
    }

    // Index of the last item that is not one of the skipped item types; throws if there is none
    private fun findInsertionIndex(list: List<TypedMessageListItem>): Int =
        list.last { item -> item.type(messageItemTypeFactory) != LayoutRes.SKIPPED_ITEM_TYPE && item.type(messageItemTypeFactory) != LayoutRes.OTHER_SKIPPED_ITEM_TYPE }
            .let(list::indexOf)

    fun insertPhotoTeaser(
        contact: Contact,
        listItems: List<TypedMessageListItem>,
        photoTeaser: GalviLio.PhotoTeaser?
    ): List<TypedMessageListItem> = when {
        photoTeaser == null || photoTeaser.mitigation == PhotoTeaserMitigation.NONE || photoTeaser.mitigation == PhotoTeaserMitigation.UNKNOWN
            -> listItems
        // An empty list has no anchor item, and an unlocked contact needs no teaser.
        listItems.isEmpty() || contact.isUnlocked
            -> listItems
        else -> listItems.toMutableList().apply {
            val item = createPhotoTeaserItem(contact.displayName, photoTeaser)
            // The index is computed on the original list, and the teaser goes before the item at
            // that index; for example, for [A, B, S] with S a skipped type, B is at index 1,
            // giving [A, teaser, B, S].
            add(findInsertionIndex(listItems), item)
        }
    }

}
