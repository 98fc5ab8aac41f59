/*
 * Wraps the repository's single-message load as an invocable use case that returns the message
 * together with its rights.
 */
package de.bravivan.communication.messaging.domain.usecase

import de.bravivan.communication.messaging.domain.MessagesRepository
import de.bravivan.communication.messaging.domain.model.MessageWithRights
import de.bravivan.core.models.Result

class LoadMessageUseCase(
    private val messagesRepository: MessagesRepository
) {

    /**
     * Both ids pass through unchanged, and the repository's Result is returned as is.
     */
    suspend operator fun invoke(userId: String, messageId: String): Result<MessageWithRights> =
        messagesRepository.loadMessage(userId, messageId)
}
