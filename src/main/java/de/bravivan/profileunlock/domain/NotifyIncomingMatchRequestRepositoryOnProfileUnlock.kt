/*
 * Suspending hook that tells the incoming match request repository a partner's profile was
 * unlocked.
 */
package de.bravivan.profileunlock.domain

interface NotifyIncomingMatchRequestRepositoryOnProfileUnlock {
    suspend fun onProfileUnlocked(partnerChiffre: String)

}
