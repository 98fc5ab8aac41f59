/*
 * Retrofit endpoint that fetches profile settings; the suspend call returns a
 * ProfileSettingsResponse or an ApiError wrapped in ApiResult.
 */
package de.bravivan.settings.profilesettings.datasettings.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.settings.profilesettings.datasettings.data.model.ProfileSettingsResponse
import app.network.result.ApiResult
import di.factories.NetworkMethodQualifier
import retrofit2.http.GET

interface ProfileSettingsApi {

    /**
     * As with the other absolute paths here, the leading slash ignores any path part of the base
     * URL.
     */
    @GET("/settings/profile")
    @NetworkMethodQualifier
    suspend fun getProfileSettings(): ApiResult<ProfileSettingsResponse, ApiError>
}
