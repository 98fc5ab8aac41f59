/*
 * Implements the search-gender repository by passing both the read and the update straight to the
 * remote data source. The source's Result is returned unchanged, with no caching or mapping added
 * here.
 */
package searchgender.data

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender
import de.bravivan.settings.profilesettings.searchgender.domain.repository.SearchGendersRepository
import searchgender.SearchGenderRemoteDataSource

internal class SearchGendersRepositoryImpl(
    private val searchGenderRemoteDataSource: SearchGenderRemoteDataSource,
) : SearchGendersRepository {
    override suspend fun getSearchGenders(): Result<List<SearchGender>> =
        searchGenderRemoteDataSource.getSearchGenders()

    override suspend fun updateSearchGenders(searchGenders: List<SearchGender>): Result<List<SearchGender>> {
        return searchGenderRemoteDataSource.updateSearchGenders(searchGenders)
    }
}
