package de.bravivan.settings.profilesettings.searchgender.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.settings.profilesettings.searchgender.data.model.SearchGenderRequest
import de.bravivan.settings.profilesettings.searchgender.data.model.SearchGenderResponseWrapper
import http.HttpGet
import http.HttpPut
import http.RequestBody
import di.factories.NetworkMethodQualifier
import collection.NoContent
import app.network.result.ApiResult

/**
 * Both calls share one path and differ only by HTTP method, GET reading and PUT writing.
 */
interface SearchGenderApi {

    /**
     * Errors arrive as ApiError inside ApiResult rather than as thrown exceptions.
     */
    @HttpGet("/settings/searchgender")
    @NetworkMethodQualifier
    suspend fun getSearchGenders(): ApiResult<SearchGenderResponseWrapper, ApiError>

    /**
     * A successful PUT returns NoContent, so the new selection must be read again with
     * getSearchGenders.
     */
    @HttpPut("/settings/searchgender")
    @NetworkMethodQualifier
    suspend fun setSearchGenders(@RequestBody request: SearchGenderRequest): ApiResult<NoContent, ApiError>
}
