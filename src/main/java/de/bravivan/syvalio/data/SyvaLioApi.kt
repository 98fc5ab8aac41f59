/*
 * Retrofit service with two suspending calls, each returning an ApiResult typed by its success
 * value and ApiError.
 */
package de.bravivan.syvalio.data

import de.bravivan.network.common.models.ApiError
import de.bravivan.syvalio.data.model.SyvaLioResponse
import app.network.result.ApiResult
import di.factories.NetworkMethodQualifier
import retrofit2.http.GET
import retrofit2.http.POST

interface SyvaLioApi {

    @NetworkMethodQualifier
    @GET("user/profile/featuredprofile")
    suspend fun getFeaturedProfile(): ApiResult<SyvaLioResponse, ApiError>

    /**
     * POST with no request body; success carries Unit, so callers only learn whether the skip
     * succeeded.
     */
    @NetworkMethodQualifier
    @POST("user/profile/featuredprofile/skipall")
    suspend fun skipAllProfiles(): ApiResult<Unit, ApiError>
}
