package de.bravivan.messenger.app.profile.api

import apiannotation.Suspend
import app.network.result.ApiResult
import de.bravivan.messenger.app.profile.data.model.ProfileSimilarityChangeRequest
import de.bravivan.network.common.models.ApiError
import lt.d0_2
import retrofit2.http.Body
import retrofit2.http.POST

interface SimilarityApi {
    /**
     * Sends the chosen value identifiers for one category; the result carries an ApiError instead
     * of throwing.
     */
    @POST("user/myeditableprofile/similarities")
    @Suspend
    suspend fun postSimilarityValues(@Body changeRequest: ProfileSimilarityChangeRequest): ApiResult<d0_2, out ApiError>
}
