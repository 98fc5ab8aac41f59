/*
 * Declares the Retrofit endpoint that posts a single profile element to the editable profile.
 */
package de.bravivan.dorsano.core.data.remote

import de.bravivan.dorsano.core.data.model.ProfileElementRequest
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.POST
import retrofit2.http.Body

interface SaveProfileElementApi {

    /**
     * The element travels as the request body, and success carries no payload, so only the
     * ApiResult outcome matters.
     */
    @NetworkMethodQualifier
    @POST("/user/myeditableprofile/elements")
    suspend fun saveProfileElement(@Body profileElementRequest: ProfileElementRequest): ApiResult<Unit, ApiError>
}
