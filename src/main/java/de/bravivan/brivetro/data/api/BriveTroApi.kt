/*
 * Declares one suspending Retrofit GET to user/brivetro that sends chiffres as the partnerUserIds
 * query value without Retrofit encoding it, so callers pass it already URL-safe, and returns an
 * ApiResult.
 */
package de.bravivan.brivetro.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.brivetro.data.model.BriveTroResponse
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface BriveTroApi {

    @NetworkMethodQualifier
    @GET("user/brivetro")
    suspend fun getBriveTro(
        @Query(value = "partnerUserIds", encoded = true) chiffres: String
    ): ApiResult<BriveTroResponse, ApiError>
}
