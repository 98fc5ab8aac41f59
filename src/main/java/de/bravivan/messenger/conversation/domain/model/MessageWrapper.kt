/*
 * Holds one message together with the communication rights that apply to it; both fields default
 * to no-argument instances.
 */
package de.bravivan.messenger.conversation.domain.model

import de.bravivan.messenger.communication.core.rights.domain.model.CommunicationRights
import de.bravivan.messenger.model.Message

data class MessageWrapper(
    val message: Message = Message(),
    val rights: CommunicationRights = CommunicationRights()
)
