/*
 * Declares the Retrofit calls for the user's background image: a GET that reads the categories and
 * current selection, and a PUT that sends a new selection.
 */
package de.bravivan.messenger.photo.background.data.remote.api

import di.factories.NetworkMethodQualifier
import de.bravivan.messenger.photo.background.data.remote.model.BackgroundImageResponseWrapper
import de.bravivan.messenger.photo.background.data.remote.model.SetImageBackgroundRequest
import de.bravivan.network.common.models.ApiError
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import app.network.result.ApiResult

interface BackgroundImageApi {

    @NetworkMethodQualifier
    @GET("/user/backgroundimage")
    suspend fun getBackgroundImages(): ApiResult<BackgroundImageResponseWrapper, out ApiError>

    /**
     * Uses the same path as the GET. Success carries Unit, so callers only learn whether the
     * selection was accepted.
     */
    @NetworkMethodQualifier
    @PUT("/user/backgroundimage")
    suspend fun setBackgroundImage(
        @Body request: SetImageBackgroundRequest
    ): ApiResult<Unit, out ApiError>
}
