package de.bravivan.matchrequest.incoming.data.remote

import de.bravivan.matchrequest.incoming.data.model.IncomingMatchRequestResponse
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface IncomingMatchRequestApi {
    /**
     * Pages incoming match requests, the counterpart of OutgoingMatchRequestApi; a null timestamp
     * asks for the first page. Failures come back as ApiError inside ApiResult.
     */
    @GET("/user/matchrequest/incoming")
    @NetworkMethodQualifier
    suspend fun getIncomingMatchRequests(
        @Query("timestamp") timestamp: Long?,
        @Query("amount") amount: Int
    ): ApiResult<IncomingMatchRequestResponse, ApiError>
}
