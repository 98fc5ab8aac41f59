/*
 * Hands out the repository's profile unlock events flow unchanged, giving callers a stream of
 * events instead of the current unlock record.
 */
package de.bravivan.syrafen.core.domain.usecase

import de.bravivan.contract.profileunlock.domain.usecase.ObserveProfileUnlockEventsUseCase
import de.bravivan.syrafen.core.domain.repository.ProfileUnlockRepository

internal class ObserveProfileUnlockEventsUseCaseImpl(
    private val profileUnlockRepository: ProfileUnlockRepository
) : ObserveProfileUnlockEventsUseCase {
    override operator fun invoke() = profileUnlockRepository.getProfileUnlocksEventsFlow()
}
