/*
 * Declares a Retrofit PUT that unlocks a partner's profile. partnerChiffre is substituted into the
 * path and unlockedFrom is sent as the source query parameter, with the outcome returned as
 * ApiResult of NoContent or ApiError.
 */
package de.bravivan.profileunlock.core.data.api

import app.network.result.ApiResult

import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.PUT

import de.bravivan.network.common.models.ApiError

import collection.NoContent

import di.factories.NetworkMethodQualifier

interface ProfileUnlockApi {

    @NetworkMethodQualifier
    @PUT("/user/relations/{partnerChiffre}/unlock")
    suspend fun unlockProfile(
        @Path("partnerChiffre") partnerChiffre: String,
        @Query("source") unlockedFrom: String
    ): ApiResult<NoContent, ApiError>
}
