/*
 * Declares the Retrofit call that submits a profile report; callers suspend until the server
 * answers.
 */
package de.bravivan.profilereport.data.remote

import collection.NoContent
import de.bravivan.network.common.models.ApiError
import de.bravivan.profilereport.data.remote.model.ProfileReportingRequest
import app.network.result.ApiResult
import di.factories.NetworkMethodQualifier
import retrofit2.http.Body
import retrofit2.http.POST

interface ReportProfileApi {
    /**
     * Success yields NoContent, so only the outcome matters; failures arrive as an ApiError inside
     * ApiResult.
     */
    @POST("/user/profilereporting")
    @NetworkMethodQualifier
    suspend fun postProfileReporting(@Body profileReportingRequest: ProfileReportingRequest): ApiResult<NoContent, ApiError>
}
