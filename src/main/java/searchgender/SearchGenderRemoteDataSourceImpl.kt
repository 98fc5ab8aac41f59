/*
 * Implements the remote source over SearchGenderApi, turning each ApiResult into a Result and
 * passing a failure's throwable into Result.Error. Fetching maps every response entry through one
 * mapper; updating converts each gender to a String through another and sends them in a single
 * request.
 */
package searchgender

import app.mapping.Mapper
import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.searchgender.data.api.SearchGenderApi
import de.bravivan.settings.profilesettings.searchgender.data.model.SearchGenderRequest
import de.bravivan.settings.profilesettings.searchgender.data.model.SearchGenderResponse
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender

internal class SearchGenderRemoteDataSourceImpl(
    private val searchGenderApi: SearchGenderApi,
    private val searchGenderResponseToSearchGenderMapper: Mapper<SearchGenderResponse, SearchGender>,
    private val searchGenderToSearchGenderRequestMapper: Mapper<SearchGender, @JvmSuppressWildcards String>,
) : SearchGenderRemoteDataSource {
    override suspend fun getSearchGenders(): Result<List<SearchGender>> = searchGenderApi.getSearchGenders().let { result ->
        when(result) {
            is ApiResult.Failure -> Result.Error(result.throwable)
            is ApiResult.Success -> {
                val genders = result.entity
                // A missing genders list is treated as empty, giving Success with an empty list
                // rather than an error.
                val searchGenders = genders.genders?.map { searchGenderResponse -> searchGenderResponseToSearchGenderMapper.map(searchGenderResponse) } ?: emptyList()
                Result.Success(searchGenders)
            }
        }
    }

    /**
     * On success the input list is returned as given, not data read back from the response.
     */
    override suspend fun updateSearchGenders(searchGenders: List<SearchGender>): Result<List<SearchGender>> = searchGenderApi.setSearchGenders(
        SearchGenderRequest(selectedGenders = searchGenders.map { searchGender -> searchGenderToSearchGenderRequestMapper.map(searchGender) }),
    ).let { result ->
        when (result) {
            is ApiResult.Failure -> Result.Error(result.throwable)
            is ApiResult.Success -> Result.Success(searchGenders)
        }
    }
}
