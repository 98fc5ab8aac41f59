/*
 * Implements the shared cache-removal contract by forwarding the chiffre to the repository's
 * clearCache; invoke is not suspending, so callers need no coroutine to use it.
 */
package de.bravivan.renlelor.domain.usecase

import de.bravivan.soldafen.contract.domain.usecase.RemoveFromRenleLorCacheUseCase
import de.bravivan.renlelor.domain.repository.PersonalityTraitRepository

class RemoveFromRenleLorCacheUseCaseImpl(
    private val personalityTraitRepository: PersonalityTraitRepository
) : RemoveFromRenleLorCacheUseCase {
    override fun invoke(chiffreToBeRemoved: String) {
        personalityTraitRepository.clearCache(chiffreToBeRemoved)
    }
}
