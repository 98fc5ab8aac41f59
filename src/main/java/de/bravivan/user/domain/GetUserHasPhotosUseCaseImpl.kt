/*
 * Reports whether the user has photos by loading profile information and checking its photo count,
 * and turns repository errors into a fresh Result.Error.
 */
package de.bravivan.user.domain

import de.bravivan.contract.user.domain.GetUserHasPhotosUseCase
import de.bravivan.core.models.Result
import de.bravivan.user.domain.repository.ProfileInformationRepository

class GetUserHasPhotosUseCaseImpl(
    private val profileInformationRepository: ProfileInformationRepository
) :
    GetUserHasPhotosUseCase {
    override suspend fun invoke(): de.bravivan.core.models.Result<Boolean> {
        return when (val result = profileInformationRepository.getProfileInformation()) {
            is Result.Success -> Result.Success(result.data.photoCount > 0)
            is Result.Error -> Result.Error()
        }
    }
}
