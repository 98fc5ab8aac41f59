/*
 * Declares a single Retrofit call that posts a batch of events, each a map of string keys to
 * string values, to the relative path bd/collection.
 */
package de.bravivan.tracking.dwh.api

import di.factories.NetworkMethodMarker
import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface DwhTrackingApi {

    @POST("bd/collection")
    @NetworkMethodMarker
    suspend fun postDwhTrackingEvents(@Body trackingBatch: List<@JvmSuppressWildcards Map<String, String>>): ApiResult<Unit, Unit>
}
