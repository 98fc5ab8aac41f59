/*
 * Retrofit endpoint that POSTs one category's chosen similarity values as the request body. As a
 * suspend function it returns an ApiResult holding Unit on success or an ApiError.
 */
package de.bravivan.messenger.app.profile.api

import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import de.bravivan.messenger.app.profile.data.model.ProfileSimilarityChangeRequest
import de.bravivan.network.common.models.ApiError
import retrofit2.http.Body
import retrofit2.http.POST

interface SimilarityApi {
    @POST("user/myeditableprofile/similarities")
    @NetworkMethodQualifier
    suspend fun postSimilarityValues(@Body changeRequest: ProfileSimilarityChangeRequest): ApiResult<Unit, out ApiError>
}
