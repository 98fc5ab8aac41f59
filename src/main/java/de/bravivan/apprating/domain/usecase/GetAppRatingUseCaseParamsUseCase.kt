/*
 * Builds the rating-dialog decision parameters from the origin. Leaving a conversation yields that
 * contact's received and sent message counts, and any other origin yields the contact-list
 * parameters.
 */
package de.bravivan.apprating.domain.usecase

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.communication.messaging.domain.MessagesRepository

class GetAppRatingUseCaseParamsUseCase(private val messagesRepository: MessagesRepository) {

    suspend operator fun invoke(origin: ShouldDisplayRatingDialogUseCase.Origin): ShouldDisplayRatingDialogUseCase.Params {
        return when (origin) {
            is ShouldDisplayRatingDialogUseCase.Origin.UserLeftConversation -> {
                // Rejection messages are dropped first, so they count as neither received nor
                // sent.
                val contactMessages = messagesRepository.getMessages(origin.partnerChiffre)
                    .filterNot { it is Message.RejectionMessage }
                // First holds incoming and second all others, so 6 messages with 1 rejection and 3
                // incoming give 3 received and 2 sent.
                val incomingMessages = contactMessages.partition { it.isIncoming }

                ShouldDisplayRatingDialogUseCase.Params.AfterConversation(
                    receivedMessages = incomingMessages.first.size,
                    sentMessages = incomingMessages.second.size
                )
            }
            else -> {
                // Other origins never query the messages repository.
                ShouldDisplayRatingDialogUseCase.Params.OnContactList
            }
        }
    }
}
