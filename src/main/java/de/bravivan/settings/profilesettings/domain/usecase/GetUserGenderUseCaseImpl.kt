/*
 * Passes each call straight to GalvoRaRepository.getUserGender with no caching or mapping, so its
 * Result is whatever the repository returns.
 */
package de.bravivan.settings.profilesettings.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.domain.GalvoRaRepository
import de.bravivan.settings.profilesettings.domain.model.UserGalvoRa

internal class GetUserGenderUseCaseImpl(
    private val galvoRaRepository: GalvoRaRepository,
) : GetUserGenderUseCase {
    override suspend operator fun invoke(): Result<UserGalvoRa> = galvoRaRepository.getUserGender()
}
