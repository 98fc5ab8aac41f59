/*
 * Clears a partner's cached messages when that partner is removed, by passing the removal event on
 * to the messages repository.
 */
package de.bravivan.messaging.base.domain

import de.bravivan.communication.messaging.domain.MessagesRepository
import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener

class MessagingOnPartnerRemovedListener(private val messagesRepository: MessagesRepository) :
    OnPartnerRemovedListener {

    override suspend fun onPartnerRemoved(partnerChiffre: String) {
        messagesRepository.removeMessagesFromCacheFor(partnerChiffre)
    }
}
