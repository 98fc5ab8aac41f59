/*
 * Wraps IcebreakerApi in suspend calls. Each method forwards to exactly one endpoint and returns
 * its ApiResult unchanged, adding only request wrapping. sendSelection builds one body from the
 * reply flag and the selection requests, then picks the initiator or responder endpoint.
 * replaceImagePair wraps the single image pair before posting it.
 */
package app.icebreaker.data

import app.network.result.ApiResult
import de.bravivan.icebreaker.core.data.model.IceBreakerSelectionRequest
import de.bravivan.icebreaker.core.data.model.IceBreakerSelectionRequestsWrapper
import de.bravivan.icebreaker.core.data.model.IcebreakerImagePairEntity
import de.bravivan.icebreaker.core.data.model.IcebreakerImagePairEntityWrapper
import de.bravivan.icebreaker.core.data.model.IcebreakerResponseWrapper
import de.bravivan.icebreaker.core.data.model.SendIcebreakerResponse
import de.bravivan.icebreaker.core.data.remote.IcebreakerApi
import de.bravivan.network.common.models.ApiError

internal class IcebreakerDataSource(
    private val api: IcebreakerApi,
) {
    suspend fun sendSelection(
        userId: String,
        icebreakerId: String,
        iceBreakerRequests: List<IceBreakerSelectionRequest>,
        isInitiatorEvent: Boolean,
        isReplyRequired: Boolean,
    ): ApiResult<SendIcebreakerResponse, ApiError> {
        // Both endpoints receive the same body; only the chosen URL depends on isInitiatorEvent.
        val request = IceBreakerSelectionRequestsWrapper(isReplyRequired, iceBreakerRequests)

        return if (isInitiatorEvent) {
            api.postIcebreakerInitiatorSelection(userId, icebreakerId, request)
        } else {
            api.postIcebreakerResponderSelection(userId, icebreakerId, request)
        }
    }

    suspend fun createIcebreaker(userId: String): ApiResult<IcebreakerResponseWrapper, ApiError> =
        api.createIcebreaker(userId)

    suspend fun getIcebreakerById(userId: String, icebreakerId: String): ApiResult<IcebreakerResponseWrapper, ApiError> =
        api.getIcebreakerById(userId, icebreakerId)

    /**
     * The caller's userId is passed to the API as its partnerId parameter.
     */
    suspend fun replaceImagePair(
        userId: String,
        icebreakerId: String,
        imagePairToReplace: IcebreakerImagePairEntity
    ): ApiResult<IcebreakerImagePairEntityWrapper, ApiError> = api.postIcebreakerImagePairReplacement(
        partnerId = userId,
        icebreakerId = icebreakerId,
        imagePair = IcebreakerImagePairEntityWrapper(imagePairToReplace)
    )
}
