/*
 * Retrofit service with one suspending GET of profile settings, returning an ApiResult of
 * ProfileSettingsResponse or ApiError; unlike the data-and-settings and subscription APIs, it is
 * public.
 */
package de.bravivan.messenger.app.settings.datasettings.data.api

import de.bravivan.messenger.app.settings.datasettings.data.model.ProfileSettingsResponse
import de.bravivan.network.common.models.ApiError

import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult

import retrofit2.http.GET

interface ProfileSettingsApi {

    @NetworkMethodQualifier
    @GET("/settings/profile")
    suspend fun getProfileSettings(): ApiResult<ProfileSettingsResponse, ApiError>
}
