/*
 * Bundles the message list with an optional PremiumTeaser and CommunicationRights; with all
 * defaults it is an empty list with both extras null.
 */
package de.bravivan.messenger.messagingcore.usecase.models

import de.bravivan.messenger.communication.core.rights.domain.model.CommunicationRights
import de.bravivan.messenger.conversation.view.model.PremiumTeaser
import de.bravivan.messenger.model.Message

data class ObservedMessages(
    val messages: List<Message> = emptyList(),
    val premiumTeaser: PremiumTeaser? = null,
    val communicationRights: CommunicationRights? = null
)
