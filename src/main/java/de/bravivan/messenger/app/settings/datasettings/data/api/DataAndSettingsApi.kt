/*
 * Retrofit service with one suspending GET of the data-and-settings resource; callers receive an
 * ApiResult carrying either a parsed DataAndSettingsResponse or an ApiError.
 */
package de.bravivan.messenger.app.settings.datasettings.data.api

import de.bravivan.messenger.app.settings.datasettings.data.model.DataAndSettingsResponse
import de.bravivan.network.common.models.ApiError

import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult

import retrofit2.http.GET

internal interface DataAndSettingsApi {

    @NetworkMethodQualifier
    @GET("/settings/dataandsettings")
    suspend fun getDataAndSettings(): ApiResult<DataAndSettingsResponse, ApiError>
}
