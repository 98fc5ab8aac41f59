/*
 * Bundles a Message with its CommunicationRights, both defaulting to instances built with no
 * arguments.
 */
package de.bravivan.communication.messaging.domain.model

import de.bravivan.communication.contract.rights.domain.model.CommunicationRights

data class MessageWrapper(
    val message: Message = Message(),
    val rights: CommunicationRights = CommunicationRights()
)
