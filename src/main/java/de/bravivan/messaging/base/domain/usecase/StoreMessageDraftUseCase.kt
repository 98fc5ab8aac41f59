/*
 * Saves the draft text for a match by delegating straight to MessagesRepository.storeMessageDraft,
 * with no checks.
 */
package de.bravivan.messaging.base.domain.usecase

import de.bravivan.communication.messaging.domain.MessagesRepository

class StoreMessageDraftUseCase(private val messagesRepository: MessagesRepository) {

    suspend operator fun invoke(matchId: String, draft: String) {
        messagesRepository.storeMessageDraft(matchId, draft)
    }
}
