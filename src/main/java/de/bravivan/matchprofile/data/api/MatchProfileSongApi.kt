/*
 * Declares a Retrofit suspend endpoint for a user's songs, with the ID filling the path segment
 * and the reply wrapped in ApiResult as TrackResponse or ApiError.
 */
package de.bravivan.matchprofile.data.api

import de.bravivan.matchprofile.data.model.TrackResponse
import de.bravivan.network.common.models.ApiError
import app.network.result.ApiResult
import retrofit2.http.Path
import retrofit2.http.GET

interface MatchProfileSongApi {
    @di.factories.NetworkMethodQualifier
    @GET("/user/profile/{userId}/songs")
    suspend fun getSong(@Path("userId") userId: String): ApiResult<TrackResponse, ApiError>
}
