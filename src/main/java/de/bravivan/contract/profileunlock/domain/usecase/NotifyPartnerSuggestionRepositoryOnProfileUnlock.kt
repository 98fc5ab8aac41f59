/*
 * Declares a suspending hook that is called with the chiffre of an unlocked profile.
 */
package de.bravivan.contract.profileunlock.domain.usecase

interface NotifyPartnerSuggestionRepositoryOnProfileUnlock {
  suspend fun onProfileUnlocked(chiffre: String)
}
