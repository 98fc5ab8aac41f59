/*
 * Retrofit endpoints for search genders on one path: GET reads a SearchGenderResponseWrapper, and
 * PUT sends a SearchGenderRequest body and expects NoContent. Both suspend and return ApiResult
 * typed with ApiError for failures.
 */
package de.bravivan.settings.profilesettings.searchgender.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.settings.profilesettings.searchgender.data.model.SearchGenderRequest
import de.bravivan.settings.profilesettings.searchgender.data.model.SearchGenderResponseWrapper
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Body
import di.factories.NetworkMethodQualifier
import collection.NoContent
import app.network.result.ApiResult

interface SearchGenderApi {

    @GET("/settings/searchgender")
    @NetworkMethodQualifier
    suspend fun getSearchGenders(): ApiResult<SearchGenderResponseWrapper, ApiError>

    /**
     * Same path as the GET; only the HTTP method differs.
     */
    @PUT("/settings/searchgender")
    @NetworkMethodQualifier
    suspend fun setSearchGenders(@Body request: SearchGenderRequest): ApiResult<NoContent, ApiError>
}
