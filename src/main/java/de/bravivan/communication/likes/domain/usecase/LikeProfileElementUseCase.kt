/*
 * Sends a like for one profile element to a partner through SendLikeMessageUseCase. When the send
 * succeeds, LikeFactory rebuilds it as a domain Like, StoreLikeUseCase stores it and a reaction
 * event is tracked. The communication rights from the send response are then returned. When the
 * send fails, nothing is stored or tracked, and the caller gets an Error holding the API message
 * or the translated generic error.
 */
package de.bravivan.communication.likes.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.communication.likes.domain.factory.LikeFactory
import de.bravivan.communication.messaging.domain.model.LikeCategory
import de.bravivan.communication.messaging.domain.model.SendMessage
import de.bravivan.communication.messaging.domain.model.SendMessageResult
import de.bravivan.communication.messaging.domain.usecase.SendLikeMessageUseCase
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import tracking.TrackingService
import translation.TranslationKeys

class LikeProfileElementUseCase(
    private val sendLikeMessageUseCase: SendLikeMessageUseCase,
    private val storeLikeUseCase: StoreLikeUseCase,
    private val likeFactory: LikeFactory,
    private val translator: Translator,
    private val trackingService: TrackingService
) {
    /**
     * Success carries the communication rights taken from the send response; Error carries the
     * error text.
     */
    sealed class Result {
        data class Success(val rights: CommunicationRights) : Result()
        data class Error(val message: String?) : Result()
    }

    suspend operator fun invoke(
        partnerChiffre: String,
        likeCategory: LikeCategory,
        profileQuestionId: Int?,
        trackingOrigin: TrackingOrigin
    ): Result {
        val like = SendMessage.Like(
            chiffre = partnerChiffre,
            likeCategory = likeCategory,
            profileQuestionId = profileQuestionId
        )
        return when (val result = sendLikeMessageUseCase.sendLikeMessage(like)) {
            is SendMessageResult.Success -> {
                // Runs only after a successful send, so a failed send stores nothing; an ABOUTME
                // like with a null profileQuestionId makes LikeFactory throw here, after the
                // message has already gone out.
                storeLikeUseCase(partnerChiffre, likeFactory.create(likeCategory, profileQuestionId))
                // Tracking happens only when storing returned without throwing.
                trackingService.trackEvent(
                    TrackingEvent.REACTION_SENT, setOf(
                        TrackingParameter(
                            "cd1",
                            partnerChiffre
                        ),
                        TrackingParameter("cd3", likeCategory.name),
                        TrackingParameter(
                            "path_name",
                            trackingOrigin.path
                        ),
                        TrackingParameter("referrer", trackingOrigin.referrer)
                    )
                )
                return Result.Success(rights = result.messageResponse.rights)
            }

            // Falls back to the translated generic error when the API error carries no message
            is SendMessageResult.Error -> Result.Error(
                result.error?.message
                    ?: translator.getTranslation(TranslationKeys.tk_generic_loading_error)
            )
        }
    }
}
