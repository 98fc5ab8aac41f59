/*
 * Declares a suspending notifier that is invoked with an unlocked profile's chiffre.
 */
package de.bravivan.contract.profileunlock.domain.usecase

interface PartnerProfileOnProfileUnlockNotifier {
  suspend fun onProfileUnlocked(chiffre: String)
}
