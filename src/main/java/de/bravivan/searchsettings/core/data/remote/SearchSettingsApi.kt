/*
 * Retrofit interface that reads and replaces search settings at /user/mySearchSettings; both calls
 * suspend and return ApiResult with ApiError as the failure type.
 */
package de.bravivan.searchsettings.core.data.remote

import de.bravivan.network.common.models.ApiError
import de.bravivan.searchsettings.core.data.remote.model.SearchSettingsRequest
import de.bravivan.searchsettings.core.data.remote.model.SearchSettingsResponse
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface SearchSettingsApi {

    @GET("/user/mySearchSettings")
    @NetworkMethodQualifier
    suspend fun getSearchSettings(): ApiResult<SearchSettingsResponse, ApiError>

    /**
     * The PUT sends the request as its body and yields the same response type as the GET.
     */
    @PUT("/user/mySearchSettings")
    @NetworkMethodQualifier
    suspend fun putSearchSettings(
        @Body request: SearchSettingsRequest,
    ): ApiResult<SearchSettingsResponse, ApiError>
}
