/*
 * Retrofit service for a suspend GET on user/mycontacts/mutualmatches, giving either
 * MutualMatchesResponseWrapper or ApiError inside ApiResult.
 */
package de.bravivan.brivetro.list.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.brivetro.list.data.model.MutualMatchesResponseWrapper

import di.factories.NetworkMethodQualifier

import app.network.result.ApiResult

import retrofit2.http.GET
import retrofit2.http.Query

interface MutualMatchesApi {

    @GET("user/mycontacts/mutualmatches")
    @NetworkMethodQualifier
    suspend fun getMutualMatches(@Query("after", encoded = true) after: Long?): ApiResult<MutualMatchesResponseWrapper, ApiError>

}
