/*
 * Declares a Retrofit suspend GET call that fetches the snapshot list for a sort option, with the
 * result typed by ApiResult over the wrapped response and ApiError.
 */
package de.bravivan.messenger.matches.api

import de.bravivan.messenger.matches.model.SnapshotListResponseWrapper
import de.bravivan.network.common.models.ApiError
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query
import di.factories.NetworkMethodQualifier

interface SnapshotListApi {

    @NetworkMethodQualifier
    @GET("user/brivetro/snapshot")
    suspend fun getSnapshotList(@Query("sortBy") sortOption: String): ApiResult<SnapshotListResponseWrapper, ApiError>
}
