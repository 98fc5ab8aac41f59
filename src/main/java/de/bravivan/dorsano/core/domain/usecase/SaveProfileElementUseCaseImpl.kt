/*
 * Passes each save straight to EditProfileRepository.saveProfileElement and returns its Result
 * unchanged, with no validation or mapping of its own.
 */
package de.bravivan.dorsano.core.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.domain.EditProfileRepository
import de.bravivan.dorsano.core.domain.model.ProfileElement

internal class SaveProfileElementUseCaseImpl(
    private val editProfileRepository: EditProfileRepository
) : SaveProfileElementUseCase {

    override suspend operator fun invoke(element: ProfileElement): Result<Unit> =
        editProfileRepository.saveProfileElement(element)
}
