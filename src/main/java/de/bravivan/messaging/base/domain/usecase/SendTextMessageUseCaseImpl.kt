/*
 * Wraps a plain message in SendMessage.Text with an empty subject and sends it through the
 * repository. On SendMessageResult.Success, it notifies every OnMessageSentListener and then
 * stores the returned communication rights for the recipient. Any other result is returned without
 * side effects.
 */
package de.bravivan.messaging.base.domain.usecase

import app.scarcity.SendMessageRepository
import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.messaging.base.domain.usecase.SendTextMessageUseCase
import de.bravivan.messaging.base.domain.model.SendMessage

internal class SendTextMessageUseCaseImpl(
    private val sendMessageRepository: SendMessageRepository,
    private val onMessageSentListeners: Set<@JvmSuppressWildcards OnMessageSentListener>,
    private val storeCommunicationRightsUseCase: StoreCommunicationRightsUseCase,
) :
    SendTextMessageUseCase {

    override suspend fun sendTextMessage(
        recipient: String,
        message: String
    ): SendMessageResult {
        // The subject is always empty here, and the caller's text goes only into
        // personalMessageBody.
        val sendMessage = SendMessage.Text(
            recipient = recipient,
            subject = "",
            personalMessageBody = message
        )

        return sendMessageRepository.sendTextMessage(sendMessage).also { result ->

            if (result is SendMessageResult.Success) {
                // The recipient is read back from sendMessage, so the listeners and the rights
                // storage use the same id that was sent to the repository.
                storeDataAndNotifyObserver(sendMessage, result)
            }
        }
    }

    private fun storeDataAndNotifyObserver(
        sendMessage: SendMessage.Text,
        result: SendMessageResult.Success
    ) {
        onMessageSentListeners.forEach {
            it.onTextMessageSent(
                userId = sendMessage.recipient,
                status = result.conversationStatus
            )
        }
        // The rights come from the success result and are keyed by that same recipient.
        storeCommunicationRightsUseCase(userId = sendMessage.recipient, communicationRights = result.rights)
    }
}
