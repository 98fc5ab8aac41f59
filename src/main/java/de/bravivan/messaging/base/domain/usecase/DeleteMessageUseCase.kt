/*
 * Deletes a message through the delete repository and returns that repository's result unchanged.
 * Only when the result is Success is the message also removed from the partner's cached messages.
 */
package de.bravivan.messaging.base.domain.usecase

import app.scarcity.DeleteMessageRepository
import de.bravivan.communication.messaging.domain.MessagesRepository

class DeleteMessageUseCase(
    private val deleteMessageRepository: DeleteMessageRepository,
    private val messagesRepository: MessagesRepository
) {
    /**
     * The possible delete outcomes. NetworkError and GenericError leave the local cache untouched.
     */
    sealed class UseCaseResult {
        object Success : UseCaseResult()
        object NetworkError : UseCaseResult()
        object GenericError : UseCaseResult()
    }

    suspend operator fun invoke(partnerId: String, messageId: String) =
        deleteMessageRepository.deleteMessage(messageId).also { result ->
            if (result is UseCaseResult.Success) messagesRepository.removeMessageFromCache(partnerId, messageId)
        }
}
