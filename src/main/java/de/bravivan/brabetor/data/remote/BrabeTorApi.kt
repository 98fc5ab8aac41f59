/*
 * Retrofit endpoints for reading and completing the BrabeTor status; both wrap the outcome in
 * ApiResult, carrying either the body or an ApiError.
 */
package de.bravivan.brabetor.data.remote

import app.network.result.ApiResult
import de.bravivan.brabetor.data.model.BrabeTorStatusResponse
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import retrofit2.http.GET
import retrofit2.http.POST

interface BrabeTorApi {
    @NetworkMethodQualifier
    @GET("user/brabetor")
    suspend fun getBrabeTorStatus(): ApiResult<BrabeTorStatusResponse, ApiError>

    /**
     * Completion returns Unit on success, so callers only learn whether it worked.
     */
    @NetworkMethodQualifier
    @POST("user/brabetor/complete")
    suspend fun completeBrabeTor(): ApiResult<Unit, ApiError>
}
