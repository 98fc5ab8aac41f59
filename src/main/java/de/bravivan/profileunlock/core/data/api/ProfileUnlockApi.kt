package de.bravivan.profileunlock.core.data.api

import app.network.result.ApiResult

import http.Path
import http.Query
import http.Request

import de.bravivan.network.common.models.ApiError

import response.UnlockResponse

import calladapter.ApiResultCall

interface ProfileUnlockApi {

    /**
     * The server reports this unlock's origin in the "source" query parameter, taken from
     * unlockedFrom.
     */
    @ApiResultCall
    @Request("/user/relations/{partnerChiffre}/unlock")
    suspend fun unlockProfile(
        @Path("partnerChiffre") partnerChiffre: String,
        @Query("source") unlockedFrom: String
    ): ApiResult<UnlockResponse, ApiError>
}
