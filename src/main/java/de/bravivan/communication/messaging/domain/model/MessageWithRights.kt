/*
 * Bundles a Message with a CommunicationRights value so both pass around as one data value.
 */
package de.bravivan.communication.messaging.domain.model

import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.communication.contract.rights.domain.model.CommunicationRights

data class MessageWithRights(
    val message: Message,
    val rights: CommunicationRights,
)
