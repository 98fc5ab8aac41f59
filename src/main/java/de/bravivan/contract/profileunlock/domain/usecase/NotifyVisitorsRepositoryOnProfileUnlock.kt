package de.bravivan.contract.profileunlock.domain.usecase

/**
 * Declares a suspending callback that takes the chiffre string of an unlocked profile.
 */
interface NotifyVisitorsRepositoryOnProfileUnlock {
  suspend fun onProfileUnlocked(chiffre: String)
}
