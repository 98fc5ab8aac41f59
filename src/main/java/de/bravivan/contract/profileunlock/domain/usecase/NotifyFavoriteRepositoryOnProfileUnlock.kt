/*
 * Declares a suspending callback that takes the chiffre of a profile just unlocked.
 */
package de.bravivan.contract.profileunlock.domain.usecase

interface NotifyFavoriteRepositoryOnProfileUnlock {
  suspend fun onProfileUnlocked(chiffre: String)
}
