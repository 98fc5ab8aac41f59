/*
 * Declares the Retrofit GET call for the user's editable profile songs, wrapped in an ApiResult
 * typed with SongResponse and ApiError.
 */
package de.bravivan.dorsano.core.data.remote

import app.network.result.ApiResult
import de.bravivan.dorsano.core.data.model.SongResponse
import de.bravivan.network.common.models.ApiError
import retrofit2.http.GET
import di.factories.NetworkMethodQualifier

internal interface GetMySongApi {
    @GET("/user/myeditableprofile/songs")
    @NetworkMethodQualifier
    suspend fun getMySong(): ApiResult<SongResponse, ApiError>
}
