/*
 * Asks the messages repository to flush the stored draft for one partner, suspending until that
 * call completes.
 */
package de.bravivan.messaging.base.domain.usecase

import de.bravivan.communication.messaging.domain.MessagesRepository

class FlushMessageDraftUseCase(
    private val messagesRepository: MessagesRepository
) {
    suspend operator fun invoke(partnerId: String) {
        messagesRepository.flushMessageDraft(partnerId)
    }
}
