/*
 * Declares the Retrofit call that fetches outgoing match requests as an ApiResult holding either
 * the response or an ApiError.
 */
package de.bravivan.matchrequest.outgoing.data.remote

import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestResponse
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface OutgoingMatchRequestApi {
    /**
     * Retrofit leaves out a null timestamp query parameter, but always sends amount.
     */
    @GET("/user/matchrequest/outgoing")
    @NetworkMethodQualifier
    suspend fun getOutgoingMatchRequests(
        @Query("timestamp") timestamp: Long?,
        @Query("amount") amount: Int
    ): ApiResult<OutgoingMatchRequestResponse, ApiError>
}
