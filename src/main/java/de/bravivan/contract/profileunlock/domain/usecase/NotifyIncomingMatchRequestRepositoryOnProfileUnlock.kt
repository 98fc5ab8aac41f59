/*
 * Declares a suspending notification that carries the chiffre of an unlocked profile.
 */
package de.bravivan.contract.profileunlock.domain.usecase

interface NotifyIncomingMatchRequestRepositoryOnProfileUnlock {
  suspend fun onProfileUnlocked(chiffre: String)
}
