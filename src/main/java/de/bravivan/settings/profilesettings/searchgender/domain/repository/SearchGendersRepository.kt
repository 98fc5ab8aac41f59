/*
 * Contract for loading the gender options and saving an edited list; both calls suspend and wrap
 * their list in Result.
 */
package de.bravivan.settings.profilesettings.searchgender.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender

interface SearchGendersRepository {
    suspend fun getSearchGenders(): Result<List<SearchGender>>
    suspend fun updateSearchGenders(searchGenders: List<SearchGender>): Result<List<SearchGender>>
}
