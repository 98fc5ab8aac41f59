/*
 * Declares a Flow that emits Boolean availability values for profile unlocks.
 */
package de.bravivan.contract.profileunlock.domain.usecase

import kotlinx.coroutines.flow.Flow

interface ObserveProfileUnlocksAvailabilityUseCase {
  operator fun invoke(): Flow<Boolean>
}
