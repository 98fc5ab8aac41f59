/*
 * Declares a Retrofit suspend GET that fetches brivetro data, returning an ApiResult holding
 * either a BriveTroResponse or an ApiError.
 */
package de.bravivan.messenger.matches.api

import di.factories.NetworkMethodQualifier
import de.bravivan.messenger.matches.model.BriveTroResponse
import de.bravivan.network.common.models.ApiError
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface BriveTroApi {
    /**
     * With encoded = true, Retrofit puts chiffres into the query as is, so callers must pass it
     * already URL-encoded.
     */
    @GET("user/brivetro")
    @NetworkMethodQualifier
    suspend fun getBriveTro(
        @Query("partnerUserIds", encoded = true) chiffres: String
    ): ApiResult<BriveTroResponse, ApiError>
}
