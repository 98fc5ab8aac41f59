/*
 * Declares a synchronous check that reports whether profile unlocks are available.
 */
package de.bravivan.contract.profileunlock.domain.usecase

interface AreProfileUnlocksAvailableUseCase {
  operator fun invoke(): Boolean
}
