/*
 * Declares a suspending Retrofit POST to the editable profile's similarities endpoint, sending the
 * request as the body and returning Unit on success or ApiError.
 */
package de.bravivan.dorsano.data.remote

import di.factories.NetworkMethodQualifier
import de.bravivan.dorsano.data.remote.model.ProfileSimilarityChangeRequest
import de.bravivan.network.common.models.ApiError
import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface SimilarityApi {
    @NetworkMethodQualifier
    @POST("user/myeditableprofile/similarities")
    suspend fun postSimilarityValues(@Body changeRequest: ProfileSimilarityChangeRequest): ApiResult<Unit, ApiError>
}
