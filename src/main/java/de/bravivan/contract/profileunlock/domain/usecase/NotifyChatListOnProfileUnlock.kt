/*
 * Declares a suspending callback that receives the chiffre of an unlocked profile.
 */
package de.bravivan.contract.profileunlock.domain.usecase

interface NotifyChatListOnProfileUnlock {
  suspend fun onProfileUnlocked(chiffre: String)
}
