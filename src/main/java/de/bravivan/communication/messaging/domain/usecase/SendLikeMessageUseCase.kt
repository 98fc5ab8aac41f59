/*
 * Sends a like through the send repository and, only on a success result, notifies each registered
 * listener, stores the rights returned with the response for the recipient, and saves the returned
 * message under that recipient. These steps run in that order, so a listener that throws skips the
 * storing and saving.
 */
package de.bravivan.communication.messaging.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase
import de.bravivan.communication.messaging.domain.OnMessageSentListener
import de.bravivan.communication.messaging.domain.model.SendMessage
import de.bravivan.communication.messaging.domain.model.SendMessageResult
import de.bravivan.communication.messaging.domain.MessagesRepository
import app.scarcity.SendMessageRepository

class SendLikeMessageUseCase(
    private val sendMessageRepository: SendMessageRepository,
    private val onMessageSentListeners: Set<OnMessageSentListener>,
    private val storeCommunicationRightsUseCase: StoreCommunicationRightsUseCase,
    private val messagesRepository: MessagesRepository
) {

    suspend fun sendLikeMessage(message: SendMessage.Like): SendMessageResult {
        val sendMessageResult = sendMessageRepository.sendLikeMessage(message)
        if (sendMessageResult is SendMessageResult.Success) {
            onMessageSentListeners.forEach {
                it.onLikeMessageSent(message.recipient)
            }
            storeCommunicationRightsUseCase.invoke(
                userId = message.recipient,
                communicationRights = sendMessageResult.messageResponse.rights
            )

            messagesRepository.saveMessage(
                message.recipient,
                sendMessageResult.messageResponse.message
            )
        }
        // Error results reach the caller unchanged, with no listener, rights or message side
        // effects.
        return sendMessageResult
    }
}
