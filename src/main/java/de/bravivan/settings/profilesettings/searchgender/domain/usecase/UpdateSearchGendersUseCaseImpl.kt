/*
 * Implements the update use case by handing the given list directly to the injected repository.
 */
package de.bravivan.settings.profilesettings.searchgender.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender
import de.bravivan.settings.profilesettings.searchgender.domain.repository.SearchGendersRepository
import javax.inject.Inject

class UpdateSearchGendersUseCaseImpl @Inject constructor(private val searchGendersRepository: SearchGendersRepository) : UpdateSearchGendersUseCase {
    override suspend fun invoke(searchGenders: List<SearchGender>): Result<List<SearchGender>> {
        // The returned Result and its list come from the repository, not from the input list.
        return searchGendersRepository.updateSearchGenders(searchGenders)
    }
}
