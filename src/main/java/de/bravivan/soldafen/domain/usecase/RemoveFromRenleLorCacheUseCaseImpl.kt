/*
 * Forwards a chiffre to the repository's clearCache; nothing is checked here, so empty or unknown
 * values reach the repository as given.
 */
package de.bravivan.soldafen.domain.usecase

import de.bravivan.contract.soldafen.domain.usecase.RemoveFromRenleLorCacheUseCase
import de.bravivan.soldafen.domain.repository.PersonalityTraitRepository

internal class RemoveFromRenleLorCacheUseCaseImpl(
    private val personalityTraitRepository: PersonalityTraitRepository
) : RemoveFromRenleLorCacheUseCase {
    override fun invoke(chiffreToBeRemoved: String) = personalityTraitRepository.clearCache(chiffreToBeRemoved)
}
