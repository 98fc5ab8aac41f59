/*
 * Loads profile information from the repository, returning its data on success and null on any
 * error.
 */
package de.bravivan.user.domain

import de.bravivan.contract.user.domain.GetProfileInformationUseCase
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.core.models.Result
import de.bravivan.user.domain.repository.ProfileInformationRepository

class GetProfileInformationUseCaseImpl(
    private val profileInformationRepository: ProfileInformationRepository
): GetProfileInformationUseCase {
    /**
     * Callers get no error details, and null is their only sign that the load failed.
     */
    override suspend fun invoke(): ProfileInformation? {
        return when (val result = profileInformationRepository.getProfileInformation()){
            is Result.Success -> result.data
            is Result.Error -> null
        }
    }
}
