/*
 * Retrofit declaration of one suspending GET to /user/owner/searchOptions, whose outcome arrives
 * as an ApiResult holding either the wrapped response or an ApiError.
 */
package de.bravivan.searchsettings.core.data.remote

import de.bravivan.network.common.models.ApiError
import de.bravivan.searchsettings.core.data.remote.model.SearchOptionsResponseWrapper
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.GET

interface SearchOptionsApi {
    @GET("/user/owner/searchOptions")
    @NetworkMethodQualifier
    suspend fun getSearchOptions(): ApiResult<SearchOptionsResponseWrapper, ApiError>
}
