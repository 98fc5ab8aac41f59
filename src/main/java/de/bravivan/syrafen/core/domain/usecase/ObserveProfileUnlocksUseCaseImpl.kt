/*
 * Streams profile unlocks from the repository and drops null emissions, so the amount and
 * availability mappings can read fields without null checks.
 */
package de.bravivan.syrafen.core.domain.usecase

import de.bravivan.syrafen.core.domain.repository.ProfileUnlockRepository
import kotlinx.coroutines.flow.filterNotNull

internal class ObserveProfileUnlocksUseCaseImpl(
    private val profileUnlockRepository: ProfileUnlockRepository
) : ObserveProfileUnlocksUseCase {
    override operator fun invoke() = profileUnlockRepository.getProfileUnlocks().filterNotNull()
}
