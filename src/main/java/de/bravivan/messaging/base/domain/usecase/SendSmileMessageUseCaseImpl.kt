/*
 * Sends a smile to a recipient and, only on SendMessageResult.Success, tracks a success event,
 * then notifies listeners and stores the returned communication rights. The recipient string is
 * wrapped in SendMessage.Smile, which is reused for both the repository call and the tracking
 * parameters. Any other result is returned as it is, with no tracking or storage.
 */
package de.bravivan.messaging.base.domain.usecase

import app.scarcity.SendMessageRepository
import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.messaging.base.domain.usecase.SendSmileMessageUseCase
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.messaging.base.domain.model.SendMessage
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import tracking.TrackingDispatcher

internal class SendSmileMessageUseCaseImpl(
    private val sendMessageRepository: SendMessageRepository,
    private val onMessageSentListeners: Set<@JvmSuppressWildcards OnMessageSentListener>,
    private val storeCommunicationRightsUseCase: StoreCommunicationRightsUseCase,
    private val trackingService: TrackingDispatcher
) : SendSmileMessageUseCase {
    override suspend fun sendSmileMessage(recipient: String, origin: TrackingOrigin): SendMessageResult {
        val sendMessage = SendMessage.Smile(recipient)

        return sendMessageRepository.sendSmileMessage(sendMessage).also { result ->
            if (result is SendMessageResult.Success) {
                // Tracking runs before the listeners and the rights storage, so the event is
                // already dispatched if one of those later steps throws.
                trackSuccessfulSent(sendMessage, origin)
                storeResultAndNotifyListeners(recipient, result)
            }
        }
    }

    private fun trackSuccessfulSent(sendMessage: SendMessage.Smile, origin: TrackingOrigin) {
        // Sends the recipient under key cd1, plus the path and the referrer taken from the
        // TrackingOrigin, as one parameter set.
        trackingService.trackWithParameters(
            TrackingEvent.SMILE_SUCCESSFULLY_SENT,
            setOf(
                TrackingParameter(key = "cd1", value = sendMessage.recipient),
                TrackingParameter(key = "path_name", value = origin.getPath()),
                TrackingParameter(key = "referrer", value = origin.getReferrer())
            )
        )
    }

    private suspend fun storeResultAndNotifyListeners(recipient: String, result: SendMessageResult.Success) {
        // Listeners are called one by one, before the rights are stored.
        onMessageSentListeners.forEach {
            it.onSmileMessageSent(recipient, result.conversationStatus)
        }
        storeCommunicationRightsUseCase.invoke(recipient, result.rights)
    }
}
