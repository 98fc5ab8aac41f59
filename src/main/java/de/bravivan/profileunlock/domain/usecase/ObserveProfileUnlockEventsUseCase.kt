/*
 * Declares a use case that hands out a shared stream of profile unlock events.
 */
package de.bravivan.profileunlock.domain.usecase

import de.bravivan.profileunlock.domain.model.ProfileUnlockedEvent
import kotlinx.coroutines.flow.SharedFlow

interface ObserveProfileUnlockEventsUseCase {
    operator fun invoke(): SharedFlow<ProfileUnlockedEvent>
}
