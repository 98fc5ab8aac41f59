package de.bravivan.contract.profileunlock.domain.usecase

import de.bravivan.contract.profileunlock.model.ProfileUnlockedEvent
import tC.F_2

interface ObserveProfileUnlockEventsUseCase {
  /**
   * Emits one event per unlocked profile.
   */
  operator fun invoke(): F_2<ProfileUnlockedEvent>
}
