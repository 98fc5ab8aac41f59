/*
 * Sends a text message through the send repository and, only on a success result, notifies each
 * listener, stores the rights returned for the recipient and saves the returned message under that
 * recipient. A failure result skips all of this and goes back to the caller unchanged.
 */
package de.bravivan.communication.messaging.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase
import de.bravivan.communication.messaging.domain.OnMessageSentListener
import de.bravivan.communication.messaging.domain.model.SendMessage
import de.bravivan.communication.messaging.domain.model.SendMessageResult
import de.bravivan.communication.messaging.domain.MessagesRepository
import app.scarcity.SendMessageRepository

class SendTextMessageUseCase(
    private val sendMessageRepository: SendMessageRepository,
    private val onMessageSentListeners: Set<OnMessageSentListener>,
    private val storeCommunicationRightsUseCase: StoreCommunicationRightsUseCase,
    private val messagesRepository: MessagesRepository
) {
    suspend fun sendTextMessage(message: SendMessage.Text): SendMessageResult {
        val sendMessageResult = sendMessageRepository.sendTextMessage(message)
        if (sendMessageResult is SendMessageResult.Success) {
            onMessageSentListeners.forEach {
                it.onTextMessageSent(message.recipient)
            }
            // Both the rights and the saved message are taken from the success response and keyed
            // by the recipient of the outgoing message.
            storeCommunicationRightsUseCase.invoke(
                userId = message.recipient,
                communicationRights = sendMessageResult.messageResponse.rights
            )
            messagesRepository.saveMessage(
                message.recipient,
                sendMessageResult.messageResponse.message
            )
        }
        return sendMessageResult
    }
}
