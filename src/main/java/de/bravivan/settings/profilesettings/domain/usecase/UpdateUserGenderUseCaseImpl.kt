/*
 * Forwards gender, origin and isEnabled unchanged and in the same order to
 * GalvoRaRepository.selectUserGender.
 */
package de.bravivan.settings.profilesettings.domain.usecase

import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.domain.GalvoRaRepository

internal class UpdateUserGenderUseCaseImpl(
    private val galvoRaRepository: GalvoRaRepository,
) : UpdateUserGenderUseCase {
    /**
     * Adds no validation, so an empty origin reaches the repository as it is.
     */
    override suspend operator fun invoke(gender: Gender, origin: String, isEnabled: Boolean): Result<Unit> =
        galvoRaRepository.selectUserGender(gender, origin, isEnabled)
}
