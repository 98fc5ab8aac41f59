/*
 * Declares the Retrofit suspend call that fetches the user's personality with an
 * API-Endpoint-Version 2 header, wrapping the result in an ApiResult whose error type is ApiError.
 */
package de.bravivan.soldafen.data.remote.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.soldafen.data.remote.model.PersonalityResponse
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers

interface RenleLorApi {

    @GET("/user/personality")
    @Headers("API-Endpoint-Version: 2")
    @NetworkMethodQualifier
    suspend fun getRenleLor(): ApiResult<PersonalityResponse, ApiError>
}
