/*
 * Declares a Flow of unlock amounts in which null is a possible emitted value.
 */
package de.bravivan.contract.profileunlock.domain.usecase

import kotlinx.coroutines.flow.Flow

interface ObserveProfileUnlocksAmountUseCase {
  operator fun invoke(): Flow<Int?>
}
