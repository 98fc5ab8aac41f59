/*
 * Resets profile unlock state by delegating entirely to the repository's own reset.
 */
package de.bravivan.syrafen.core.domain.usecase

import de.bravivan.syrafen.core.domain.repository.ProfileUnlockRepository

internal class ResetProfileUnlockUseCaseImpl(private val profileUnlockRepository: ProfileUnlockRepository) : ResetProfileUnlockUseCase {
    override fun reset() {
        profileUnlockRepository.reset()
    }
}
