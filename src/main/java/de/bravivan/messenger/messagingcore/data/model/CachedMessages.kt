/*
 * Pairs a list of messages with an optional premium teaser, which default to empty and null.
 */
package de.bravivan.messenger.messagingcore.data.model

import de.bravivan.messenger.conversation.view.model.PremiumTeaser
import de.bravivan.messenger.model.Message

data class CachedMessages(
    val messages: List<Message> = emptyList(),
    val premiumTeaser: PremiumTeaser? = null
)
