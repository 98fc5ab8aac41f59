/*
 * Retrofit interface with three suspending endpoints under /user/rating: one fetches the layer
 * display data, one posts a rating answer and one posts a cancellation. Each call returns an
 * ApiResult that holds either the decoded body or an ApiError.
 */
package de.bravivan.dorderia.data.remote.api

import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import de.bravivan.network.common.models.ApiError
import de.bravivan.dorderia.data.remote.model.DordeRiaAnswerRequest
import de.bravivan.dorderia.data.remote.model.DordeRiaCancelRequest
import de.bravivan.dorderia.data.remote.model.DordeRiaLayerResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface DordeRiaApi {

    @NetworkMethodQualifier
    @GET("/user/rating/showlayer")
    suspend fun getShowLayer(): ApiResult<DordeRiaLayerResponse, ApiError>

    /**
     * Success is typed as Unit, so callers learn only the outcome of these POSTs and get no body.
     */
    @NetworkMethodQualifier
    @POST("/user/rating")
    suspend fun postRatingAnswer(@Body request: DordeRiaAnswerRequest): ApiResult<Unit, ApiError>

    @NetworkMethodQualifier
    @POST("/user/rating/cancel")
    suspend fun postRatingCancellation(@Body request: DordeRiaCancelRequest): ApiResult<Unit, ApiError>
}
