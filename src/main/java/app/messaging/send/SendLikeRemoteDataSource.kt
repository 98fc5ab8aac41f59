package app.messaging.send

import app.network.result.ApiResult
import de.bravivan.communication.messaging.data.remote.model.GenericLikeRequest
import de.bravivan.communication.messaging.data.remote.model.LikeCydaLorRequest
import de.bravivan.communication.messaging.data.remote.model.LikeLifestyleRequest
import de.bravivan.communication.messaging.data.remote.model.LikeProfileQuestionRequest
import de.bravivan.communication.messaging.data.remote.model.LikeResponse
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.messaging.base.data.remote.api.SendLikeApi
import de.bravivan.network.common.models.ApiError

/**
 * Sends a like to the recipient through the endpoint of the liked element; the network result is
 * passed on unchanged.
 */
class SendLikeRemoteDataSource(private val sendLikeApi: SendLikeApi) {

    /**
     * Each like kind has its own endpoint. This when has no else and must be exhaustive over Like,
     * so a new kind fails compilation here until it is routed.
     */
    suspend fun sendLike(recipient: String, like: Like): ApiResult<LikeResponse, ApiError> =
        when (like) {
            is Like.LifestyleGroup -> sendLikeApi.sendLifestyleLike(LikeLifestyleRequest(recipient, like.ids))
            // A single lifestyle goes through the same endpoint as a group of one.
            is Like.Lifestyle -> sendLikeApi.sendLifestyleLike(LikeLifestyleRequest(recipient, listOf(like.id)))
            is Like.ProfileQuestion -> sendLikeApi.sendProfileQuestionLike(LikeProfileQuestionRequest(recipient, like.id))
            is Like.CydaLor -> sendLikeApi.sendCydaLorLike(LikeCydaLorRequest(recipient, like.id))
            // Likes without an id (song, about-me statement, profile, insight) send only the
            // recipient.
            Like.MySong -> sendLikeApi.sendMySongLike(GenericLikeRequest(recipient))
            Like.AboutMeStatement -> sendLikeApi.sendAboutMeStatementLike(GenericLikeRequest(recipient))
            Like.Profile -> sendLikeApi.sendProfileLike(GenericLikeRequest(recipient))
            Like.Insight -> sendLikeApi.sendCompatibilityInsightLike(GenericLikeRequest(recipient))
        }
}
