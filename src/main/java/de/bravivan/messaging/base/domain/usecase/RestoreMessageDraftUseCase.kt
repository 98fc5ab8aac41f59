/*
 * Returns the draft text for a partner by delegating to the repository's
 * loadAndDiscardMessageDraft in a suspending call.
 */
package de.bravivan.messaging.base.domain.usecase

import de.bravivan.communication.messaging.domain.MessagesRepository

class RestoreMessageDraftUseCase(private val messageRepository: MessagesRepository) {
    suspend operator fun invoke(partnerId: String): String =
        messageRepository.loadAndDiscardMessageDraft(partnerId)
}
