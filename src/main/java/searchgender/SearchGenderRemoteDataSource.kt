/*
 * Contract for fetching and updating the list of search genders, each returning a Result that
 * carries success or error.
 */
package searchgender

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender

interface SearchGenderRemoteDataSource {

    suspend fun getSearchGenders(): Result<List<SearchGender>>

    suspend fun updateSearchGenders(searchGenders: List<SearchGender>): Result<List<SearchGender>>
}
