/*
 * Retrofit service for a suspend GET on user/brivetro/snapshot that sends API-Endpoint-Version: 2
 * on every call and returns SnapshotListResponseWrapper or ApiError in ApiResult.
 */
package de.bravivan.brivetro.list.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.brivetro.list.data.model.SnapshotListResponseWrapper

import di.factories.NetworkMethodQualifier

import app.network.result.ApiResult

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface SnapshotListApi {

    @GET("user/brivetro/snapshot")
    @Headers("API-Endpoint-Version: 2")
    @NetworkMethodQualifier
    suspend fun getSnapshotList(@Query("sortBy") sortBy: String?): ApiResult<SnapshotListResponseWrapper, ApiError>

}
