/*
 * Implements the unlock event use case by returning the repository's shared flow directly, with no
 * filtering, mapping or buffering of its own.
 */
package de.bravivan.profileunlock.domain.usecase

import de.bravivan.profileunlock.domain.model.ProfileUnlockedEvent
import repository.ProfileUnlockRepository
import kotlinx.coroutines.flow.SharedFlow

class ObserveProfileUnlockEventsUseCaseImpl(private val profileUnlockRepository: ProfileUnlockRepository) :
    ObserveProfileUnlockEventsUseCase {
    override fun invoke(): SharedFlow<ProfileUnlockedEvent> =
        profileUnlockRepository.observeProfileUnlockEvents()
}
