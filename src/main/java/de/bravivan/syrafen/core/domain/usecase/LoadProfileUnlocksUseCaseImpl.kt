/*
 * Asks the repository to load profile unlocks and notify its observers, suspending until that call
 * finishes. It returns nothing, so callers read the results elsewhere, such as through the observe
 * use cases.
 */
package de.bravivan.syrafen.core.domain.usecase

import de.bravivan.contract.profileunlock.domain.usecase.LoadProfileUnlocksUseCase
import de.bravivan.syrafen.core.domain.repository.ProfileUnlockRepository

internal class LoadProfileUnlocksUseCaseImpl(
    private val profileUnlockRepository: ProfileUnlockRepository
) : LoadProfileUnlocksUseCase {
    override suspend operator fun invoke() {
        profileUnlockRepository.loadProfileUnlocksAndNotifyObservers()
    }
}
