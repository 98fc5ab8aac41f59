/*
 * Declares a Retrofit endpoint that loads the matching result for one partner ID. It sends version
 * 2 in the API-Endpoint-Version header and returns either the response or an ApiError.
 */
package de.bravivan.soldafen.partner.data.remote

import de.bravivan.network.common.models.ApiError
import de.bravivan.soldafen.partner.data.model.MatchingResultResponse
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface MatchingResultApi {
    @NetworkMethodQualifier
    @GET("/user/personality/withPartner/{partnerId}")
    @Headers("API-Endpoint-Version: 2")
    suspend fun getMatchingResult(@Path("partnerId") partnerId: String): ApiResult<MatchingResultResponse, ApiError>
}
