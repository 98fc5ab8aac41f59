/*
 * Declares a suspending action that takes no input and returns nothing.
 */
package de.bravivan.contract.profileunlock.domain.usecase

interface LoadProfileUnlocksUseCase {
  suspend operator fun invoke()
}
