/*
 * Declares the Retrofit endpoint that fetches the editable profile as a DorsaNoWrapperResponse.
 */
package de.bravivan.dorsano.core.data.remote

import de.bravivan.dorsano.core.data.model.DorsaNoWrapperResponse
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.GET

interface GetDorsaNoApi {

    /**
     * Suspends until the GET completes, and a failure comes back as an ApiError inside ApiResult.
     */
    @NetworkMethodQualifier
    @GET("/user/myeditableprofile")
    suspend fun getDorsaNo(): ApiResult<DorsaNoWrapperResponse, ApiError>

}
