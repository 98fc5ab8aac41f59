/*
 * Sends a smile through the send repository and, only on a success result, records a tracking
 * event, notifies each listener, stores the returned rights for the recipient and saves the
 * returned message under that recipient, in that order. The caller's tracking origin is used only
 * for the event's parameters. An error result triggers none of these steps and is returned as is.
 */
package de.bravivan.communication.messaging.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase
import de.bravivan.communication.messaging.domain.OnMessageSentListener
import de.bravivan.communication.messaging.domain.model.SendMessage
import de.bravivan.communication.messaging.domain.model.SendMessageResult
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.communication.messaging.domain.MessagesRepository
import app.scarcity.SendMessageRepository
import tracking.TrackingService

class SendSmileMessageUseCase(
    private val sendMessageRepository: SendMessageRepository,
    private val onMessageSentListeners: Set<OnMessageSentListener>,
    private val storeCommunicationRightsUseCase: StoreCommunicationRightsUseCase,
    private val trackingService: TrackingService,
    private val messagesRepository: MessagesRepository
) {

    suspend fun sendSmileMessage(message: SendMessage.Smile, trackingOrigin: TrackingOrigin): SendMessageResult {
        val sendMessageResult = sendMessageRepository.sendSmileMessage(message)
        if (sendMessageResult is SendMessageResult.Success) {
            // The event carries the recipient id plus the origin's path and referrer, and sits
            // inside the success branch, so a failed send is never counted.
            trackingService.trackEvent(
                TrackingEvent.SMILE_SUCCESSFULLY_SENT,
                trackingParameters = setOf(
                    TrackingParameter("cd1", message.recipient),
                    TrackingParameter("path_name", trackingOrigin.path),
                    TrackingParameter("referrer", trackingOrigin.referrer)
                )
            )
            // Listeners run after tracking, so a throwing listener still leaves the event recorded
            // but skips the rights and message storage.
            onMessageSentListeners.forEach {
                it.onSmileMessageSent(message.recipient)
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
        return sendMessageResult
    }
}
