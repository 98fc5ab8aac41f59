/*
 * Retrofit call that fetches one partner's compatibility check data as an ApiResult holding either
 * the response or an ApiError.
 */
package de.bravivan.compatibilitycheck.data.remote.api

import de.bravivan.compatibilitycheck.data.model.CompatibilityCheckDataResponse
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path

interface CompatibilityCheckApi {

    @NetworkMethodQualifier
    @GET("/user/profile/{partnerId}/compatibilityCheck")
    suspend fun getCompatibilityCheckData(@Path("partnerId") partnerId: String): ApiResult<CompatibilityCheckDataResponse, ApiError>
}
