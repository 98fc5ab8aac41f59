/*
 * Retrofit endpoints to read and update the user's gender setting at one path, GET versus PUT;
 * both suspend and return an ApiResult whose error side is ApiError.
 */
package de.bravivan.settings.profilesettings.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.settings.profilesettings.data.model.SelectUserGenderRequest
import de.bravivan.settings.profilesettings.data.model.UserGalvoRaResponse
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface UserGenderApi {
    @NetworkMethodQualifier
    @GET("/settings/userGender")
    suspend fun getUserGender(): ApiResult<UserGalvoRaResponse, ApiError>

    /**
     * Sends the chosen value as the request body; success carries no payload, only Unit.
     */
    @NetworkMethodQualifier
    @PUT("/settings/userGender")
    suspend fun selectUserGender(@Body request: SelectUserGenderRequest): ApiResult<Unit, ApiError>
}
