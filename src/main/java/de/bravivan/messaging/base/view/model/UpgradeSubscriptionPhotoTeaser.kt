/*
 * Carries photo URLs and the match's profile name for an upgrade-subscription photo teaser list
 * entry, and gets its view type from the factory.
 */
package de.bravivan.messaging.base.view.model

import messaging.messagegroup.MessageGroupViewHolderFactory

data class UpgradeSubscriptionPhotoTeaser(
    val photoUrls: List<String>,
    val matchProfileName: String
) : TypedMessageListItem {
    override fun type(listItemTypeFactory: MessageGroupViewHolderFactory): Int =
        listItemTypeFactory.getUpgradeSubscriptionPhotoTeaserViewType(this)
}
