/*
 * Retrofit endpoint that fetches the user configuration as key-value entries, with the outcome
 * wrapped in an ApiResult holding either the list or an ApiError.
 */
package de.bravivan.userconfiguration.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.userconfiguration.data.model.ConfigurationResponse
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.GET

interface UserConfigurationApi {
    @NetworkMethodQualifier
    @GET("/user/configuration")
    suspend fun getUserConfiguration(): ApiResult<List<ConfigurationResponse>, ApiError>
}
