/*
 * Declares a suspending hook that is handed the chiffre of each unlocked profile.
 */
package de.bravivan.contract.profileunlock.domain.usecase

interface NotifyCommunicationRightsRepositoryOnProfileUnlock {
  suspend fun onProfileUnlocked(chiffre: String)
}
