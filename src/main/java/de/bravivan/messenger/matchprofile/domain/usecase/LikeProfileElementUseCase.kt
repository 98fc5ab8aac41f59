/*
 * Sends a like for one profile element of a partner and, only when the send returns
 * SendMessageResult.Success, stores the like through StoreLikeUseCase. The stored Like is built by
 * LikeFactory from the same category and question id as the outgoing message. A failed send stores
 * nothing and becomes this class's own Result.Error, with a readable message.
 */
package de.bravivan.messenger.matchprofile.domain.usecase

import com.caldevik.R
import de.bravivan.messenger.matchprofile.domain.LikeFactory
import de.bravivan.messenger.messagingcore.data.model.SendMessage
import de.bravivan.messenger.model.Category
import fk.SendLikeMessageUseCase
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.translation.domain.Translator

class LikeProfileElementUseCase(
    private val sendLikeMessageUseCase: SendLikeMessageUseCase,
    private val storeLikeUseCase: StoreLikeUseCase,
    private val likeFactory: LikeFactory,
    private val translator: Translator,
) {
    sealed class Result {
        object Success : Result()
        data class Error(val message: String?) : Result()
    }

    /**
     * profileQuestionId is passed unchanged, including null, both into the outgoing message and
     * into the stored like.
     */
    suspend operator fun invoke(partnerChiffre: String, likeCategory: Category, profileQuestionId: Int?): Result {
        val like = SendMessage.Like(chiffre = partnerChiffre, category = likeCategory, profileQuestionId = profileQuestionId)

        return when (val result = sendLikeMessageUseCase.invoke(like)) {

            is SendMessageResult.Success -> {
                storeLikeUseCase.invoke(
                    partnerChiffre = partnerChiffre,
                    like = likeFactory.create(category = likeCategory, profileQuestionId = profileQuestionId),
                )
                Result.Success
            }

            is SendMessageResult.Error -> {
                // Falls back to the translated generic loading error whenever the error or its
                // message is null, so an Error built here always carries text even though the
                // field is nullable.
                val message: String = result.error?.message ?: translator.getTranslation(R.string.tk_generic_loading_error)
                Result.Error(message)
            }
        }
    }
}
