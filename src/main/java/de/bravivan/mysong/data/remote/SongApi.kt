/*
 * Retrofit declaration of a suspending GET to /user/song that returns the result wrapped in
 * ApiResult.
 */
package de.bravivan.mysong.data.remote

import de.bravivan.mysong.data.remote.model.TrackResponse
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface SongApi {

    @NetworkMethodQualifier
    @GET("/user/song")
    suspend fun getSong(
        @Query("trackId") trackId: String
    ): ApiResult<TrackResponse, ApiError>
}
