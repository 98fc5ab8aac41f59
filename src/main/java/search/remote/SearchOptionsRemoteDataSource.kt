/*
 * Fetches search options through SearchOptionsApi and turns the network ApiResult into the core
 * Result type.
 */
package search.remote

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.searchsettings.core.data.remote.SearchOptionsApi
import de.bravivan.searchsettings.core.data.remote.model.SearchOptionsResponseWrapper

class SearchOptionsRemoteDataSource(
    private val api: SearchOptionsApi,
) {
    /**
     * The payload branch must come before the general Failure branch, so a failure with a body
     * keeps its errorEntity. Any other failure becomes an Error that carries its throwable.
     */
    suspend fun getSearchOptions(): Result<SearchOptionsResponseWrapper> =
        when (val response = api.getSearchOptions()) {
            is ApiResult.Success -> Result.Success(response.entity)
            is ApiResult.Failure.ErrorWithPayload -> Result.Error(response.errorEntity)
            is ApiResult.Failure -> Result.Error(response.throwable)
        }
}
