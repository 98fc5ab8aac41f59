/*
 * Declares two suspending calls on one profile songs path, a read that yields a TrackResponse and
 * a delete with no payload, each typed as an ApiResult with ApiError as its error.
 */
package de.bravivan.dorsano.mysong.data.remote

import de.bravivan.dorsano.mysong.data.model.TrackResponse
import de.bravivan.network.common.models.ApiError
import app.network.result.ApiResult
import di.factories.NetworkMethodQualifier
import retrofit2.http.DELETE
import retrofit2.http.GET

/**
 * Represents an API to interact with the /user/myeditableprofile/songs backend resource.
 */
interface MySongApi {

    @GET("/user/myeditableprofile/songs")
    @NetworkMethodQualifier
    suspend fun getMySong(): ApiResult<TrackResponse, ApiError>

    /**
     * Shares the GET's path, so only the HTTP method selects deletion; no song id or body is
     * passed.
     */
    @DELETE("/user/myeditableprofile/songs")
    @NetworkMethodQualifier
    suspend fun remove(): ApiResult<Unit, ApiError>
}
