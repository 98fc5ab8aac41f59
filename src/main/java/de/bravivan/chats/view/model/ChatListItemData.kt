/*
 * Carries the display values for one chat list row, plus a derived flag for whether that row may
 * be removed.
 */
package de.bravivan.chats.view.model

data class ChatListItemData(
    val contactId: String,
    val contactName: String,
    val contactPictureUrl: String?,
    val contactIsOnline: Boolean,
    val contactIsUnlocked: Boolean,
    val isContactPictureObscured: Boolean,
    val contactType: ContactType,
    val isLastItem: Boolean,
    val isFavorite: Boolean,
    val hasUnreadMessages: Boolean,
    val unreadMessagesCount: String,
    val chatStatus: String,
    val showNewMatchBadge: Boolean,
    val showYourTurnBadge: Boolean
) {
    /**
     * True only for DeletedOrDismissed or Scammer contacts, and recomputed on every read.
     */
    val canBeRemoved: Boolean
        get() = contactType == ContactType.DeletedOrDismissed || contactType == ContactType.Scammer
}
