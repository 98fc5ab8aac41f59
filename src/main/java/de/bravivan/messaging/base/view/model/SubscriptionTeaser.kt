/*
 * Carries the photo URLs and body text for a subscription teaser list entry, and gets its view
 * type from the factory.
 */
package de.bravivan.messaging.base.view.model

import messaging.messagegroup.MessageGroupViewHolderFactory

data class SubscriptionTeaser(
    val photoUrls: List<String>,
    val body: String
) : TypedMessageListItem {
    override fun type(listItemTypeFactory: MessageGroupViewHolderFactory): Int =
        listItemTypeFactory.getSubscriptionTeaserViewType(this)
}
