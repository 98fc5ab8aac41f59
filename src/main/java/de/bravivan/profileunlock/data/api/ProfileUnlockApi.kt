/*
 * Retrofit endpoint that unlocks a partner's profile with a PUT and returns an ApiResult holding
 * either no content or an ApiError.
 */
package de.bravivan.profileunlock.data.api

import collection.NoContent
import di.factories.NetworkMethodQualifier
import de.bravivan.network.common.models.ApiError
import app.network.result.ApiResult
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ProfileUnlockApi {
    /**
     * The pathName argument is sent as the source query parameter.
     */
    @NetworkMethodQualifier
    @PUT("/user/relations/{partnerChiffre}/unlock")
    suspend fun unlockProfile(
        @Path("partnerChiffre") partnerChiffre: String,
        @Query("source") pathName: String
    ): ApiResult<NoContent, ApiError>
}
