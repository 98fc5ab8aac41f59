/*
 * Carries the photo URLs and body text for a profile-unlock teaser list entry, and gets its view
 * type from the factory.
 */
package de.bravivan.messaging.base.view.model

import messaging.messagegroup.MessageGroupViewHolderFactory

data class ProfileUnlockTeaser(
    val photoUrls: List<String>,
    val body: String
) : TypedMessageListItem {
    override fun type(listItemTypeFactory: MessageGroupViewHolderFactory): Int =
        listItemTypeFactory.getProfileUnlockTeaserViewType(this)
}
