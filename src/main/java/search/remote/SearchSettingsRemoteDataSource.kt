/*
 * Passes search settings reads and writes straight to SearchSettingsApi. It returns the raw
 * ApiResult without converting it to the core Result, so callers handle the success and failure
 * cases themselves.
 */
package search.remote

import app.network.result.ApiResult
import de.bravivan.network.common.models.ApiError
import de.bravivan.searchsettings.core.data.remote.SearchSettingsApi
import de.bravivan.searchsettings.core.data.remote.model.SearchSettings
import de.bravivan.searchsettings.core.data.remote.model.SearchSettingsRequest
import de.bravivan.searchsettings.core.data.remote.model.SearchSettingsResponse

class SearchSettingsRemoteDataSource(
    private val searchSettingsApi: SearchSettingsApi,
) {
    suspend fun getSearchSettings(): ApiResult<SearchSettingsResponse, ApiError> = searchSettingsApi.getSearchSettings()

    /**
     * Wraps the settings in a SearchSettingsRequest before sending them. The response has the same
     * type as a read.
     */
    suspend fun putSearchSettings(searchSettings: SearchSettings): ApiResult<SearchSettingsResponse, ApiError> =
        searchSettingsApi.putSearchSettings(SearchSettingsRequest(searchSettings))
}
