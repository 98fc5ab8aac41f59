/*
 * Implements the contract's ObserveMessagesUseCase by forwarding to the messages repository, so
 * callers depend only on the contract interface.
 */
package de.bravivan.communication.messaging.domain.usecase

import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.communication.contract.messaging.domain.usecase.ObserveMessagesUseCase
import de.bravivan.communication.messaging.domain.MessagesRepository
import kotlinx.coroutines.flow.Flow

class ObserveMessagesUseCaseImpl(
    private val messagesRepository: MessagesRepository
) : ObserveMessagesUseCase {

    /**
     * Not a suspend function: it just hands back the repository's Flow for the caller to collect.
     */
    override fun invoke(userId: String): Flow<List<Message>> =
        messagesRepository.observeMessages(userId)
}
