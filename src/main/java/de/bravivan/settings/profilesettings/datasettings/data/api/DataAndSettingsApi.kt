/*
 * Retrofit endpoint that reads data-and-settings state; the suspend call returns an ApiResult
 * holding either the response model or an ApiError.
 */
package de.bravivan.settings.profilesettings.datasettings.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.settings.profilesettings.datasettings.data.model.DataAndSettingsResponse
import app.network.result.ApiResult
import di.factories.NetworkMethodQualifier
import retrofit2.http.GET

interface DataAndSettingsApi {

    /**
     * The leading slash resolves this path from the base URL's host root, dropping any path
     * segments of the base URL.
     */
    @GET("/settings/dataandsettings")
    @NetworkMethodQualifier
    suspend fun getDataAndSettings(): ApiResult<DataAndSettingsResponse, ApiError>
}
