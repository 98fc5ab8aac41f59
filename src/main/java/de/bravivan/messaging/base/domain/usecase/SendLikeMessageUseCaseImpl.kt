/*
 * Sends a like through SendLikeRepository and, only when the result is SendLikeResult.Success,
 * runs follow-up work in a fixed order: notify every OnMessageSentListener, store the returned
 * communication rights, store the like for the recipient, update the BrabeTor status, then track a
 * send event. Any other result is returned as it is, with none of these steps. The follow-up steps
 * run inside also, so they finish before invoke returns.
 */
package de.bravivan.messaging.base.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase
import de.bravivan.contract.brabetor.domain.UpdateBrabeTorStatusUseCase
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.contract.messaging.base.domain.model.SendLikeResult
import de.bravivan.contract.messaging.base.domain.usecase.SendLikeMessageUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.domain.model.UserId
import de.bravivan.messaging.base.domain.SendLikeRepository
import de.bravivan.messaging.base.domain.tracking.LikeSendTrackingEvent

internal class SendLikeMessageUseCaseImpl(
    private val sendMessageRepository: SendLikeRepository,
    private val onMessageSentListeners: Set<@JvmSuppressWildcards OnMessageSentListener>,
    private val storeCommunicationRightsUseCase: StoreCommunicationRightsUseCase,
    private val storeLikeUseCase: StoreLikeUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val updateBrabeTorStatusUseCase: UpdateBrabeTorStatusUseCase
) : SendLikeMessageUseCase {
    override suspend operator fun invoke(
        recipient: String,
        like: Like,
        likeTrackingData: LikeTrackingData
    ): SendLikeResult {
        // also hands back the repository result itself, so the follow-up work never changes what
        // the caller receives, though an exception thrown by any follow-up step propagates in
        // place of the result.
        return sendMessageRepository.sendLikeMessage(
            recipient,
            like
        ).also { result ->
            if (result is SendLikeResult.Success) {
                onSuccess(
                    recipientId = recipient,
                    like = like,
                    likeTrackingData = likeTrackingData,
                    sendLikeResult = result
                )
            }
        }
    }

    private suspend fun onSuccess(
        recipientId: String,
        like: Like,
        likeTrackingData: LikeTrackingData,
        sendLikeResult: SendLikeResult.Success
    ) {
        onMessageSentListeners.forEach {
            it.onLikeMessageSent(recipientId, sendLikeResult.conversationStatus)
        }
        // The rights and the BrabeTor status both come from the success result, so they match the
        // state reported for this like.
        storeCommunicationRightsUseCase.invoke(recipientId, sendLikeResult.rights)
        storeLikeUseCase.invoke(recipientId, like)
        updateBrabeTorStatusUseCase.invoke(sendLikeResult.brabeTorStatus)

        // The recipient string is wrapped as a UserId for tracking, and likeTrackingData is passed
        // through unchanged.
        trackEvent(UserId(recipientId), likeTrackingData)
    }

    private fun trackEvent(userId: UserId, likeTrackingData: LikeTrackingData?) {
        val event =
            LikeSendTrackingEvent(
                userId = userId,
                likeTrackingData = likeTrackingData
            )
        trackEventUseCase(event)
    }
}
