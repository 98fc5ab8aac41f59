/*
 * Holds one messages response: typed message groups, communication rights and a premium teaser
 * that may be null.
 */
package de.bravivan.messenger.conversation.data.model

import de.bravivan.messenger.communication.core.rights.model.CommunicationRights

data class GetMessagesResponseWrapper(
    val typedMessageGroups: List<TypedMessageGroup>,
    val communicationRights: CommunicationRights,
    val premiumTeaser: PremiumTeaser?
)
