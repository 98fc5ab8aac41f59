/*
 * Exposes profile unlock events as a SharedFlow, so several collectors can observe the same
 * emissions.
 */
package de.bravivan.contract.profileunlock.domain.usecase

import de.bravivan.contract.profileunlock.model.ProfileUnlockedEvent
import kotlinx.coroutines.flow.SharedFlow

interface ObserveProfileUnlockEventsUseCase {
  operator fun invoke(): SharedFlow<ProfileUnlockedEvent>
}
