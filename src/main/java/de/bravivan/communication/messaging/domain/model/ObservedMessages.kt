/*
 * Holds the observed messages together with an optional GalviLio teaser and optional rights.
 */
package de.bravivan.communication.messaging.domain.model

import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.communication.contract.rights.domain.model.CommunicationRights

/**
 * Calling ObservedMessages() with no arguments gives an empty list with both teaser and rights
 * null.
 */
data class ObservedMessages(
    val messages: List<Message> = emptyList(),
    val premiumTeaser: GalviLio? = null,
    val communicationRights: CommunicationRights? = null,
)
