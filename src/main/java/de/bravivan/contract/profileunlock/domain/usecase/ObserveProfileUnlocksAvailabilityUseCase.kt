package de.bravivan.contract.profileunlock.domain.usecase

import tC.g_2

interface ObserveProfileUnlocksAvailabilityUseCase {
  /**
   * Observable form of the availability check, for callers that react to changes.
   */
  operator fun invoke(): g_2<Boolean>
}
