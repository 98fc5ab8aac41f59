/*
 * Retrofit endpoint that fetches the owner's base settings; the suspend call yields an ApiResult
 * holding either the parsed response or an ApiError.
 */
package de.bravivan.user.settings.data.remote

import de.bravivan.network.common.models.ApiError
import app.network.result.ApiResult
import di.factories.NetworkMethodQualifier
import retrofit2.http.GET
import de.bravivan.user.settings.data.remote.model.BaseSettingsResponse

interface BaseSettingsApi {
    @NetworkMethodQualifier
    @GET("user/owner/baseSettings")
    suspend fun getBaseSettings(): ApiResult<BaseSettingsResponse, ApiError>
}
