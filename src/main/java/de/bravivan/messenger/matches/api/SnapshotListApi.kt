package de.bravivan.messenger.matches.api

import de.bravivan.messenger.matches.model.SnapshotListResponseWrapper
import de.bravivan.network.common.models.ApiError
import apiresult.WheelSegment
import retrofit2.http.GET
import retrofit2.http.Query
import networking.RequestMethodMarker

interface SnapshotListApi {

    /**
     * sortBy is sent as the raw string given; an empty string still adds the query parameter.
     */
    @RequestMethodMarker
    @GET("user/brivetro/snapshot")
    suspend fun getSnapshotList(@Query("sortBy") sortOption: String): WheelSegment<SnapshotListResponseWrapper, ApiError>
}
