/*
 * Retrofit interface for the song endpoints: a GET search that sends the text as query parameter
 * q, and a PUT that sets the chosen song on the user's editable profile. Both return an ApiResult
 * holding either the body or an ApiError.
 */
package de.bravivan.selrelia.data.remote

import de.bravivan.selrelia.data.model.SelectSongRequest
import de.bravivan.selrelia.data.model.SongSearchResponse
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface NorveRioApi {
    @GET("/user/song/search")
    @NetworkMethodQualifier
    suspend fun search(
        @Query("q") query: String,
    ): ApiResult<SongSearchResponse, ApiError>

    @PUT("/user/myeditableprofile/songs")
    @NetworkMethodQualifier
    suspend fun select(
        @Body request: SelectSongRequest,
    ): ApiResult<Unit, ApiError>
}
