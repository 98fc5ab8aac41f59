/*
 * Implements the gender-loading use case by delegating straight to the injected repository, adding
 * no mapping or filtering.
 */
package de.bravivan.settings.profilesettings.searchgender.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender
import de.bravivan.settings.profilesettings.searchgender.domain.repository.SearchGendersRepository
import javax.inject.Inject

class GetSearchGendersUseCaseImpl @Inject constructor(
    private val searchGendersRepository: SearchGendersRepository
) : GetSearchGendersUseCase {
    override suspend fun invoke(): Result<List<SearchGender>> {
        // Whatever Result the repository returns, including any failure, is passed on unchanged.
        return searchGendersRepository.getSearchGenders()
    }
}
