/*
 * Suspending hook that tells the profile repository which profile was unlocked.
 */
package de.bravivan.profileunlock.domain

interface NotifyProfileRepositoryOnProfileUnlock {
    suspend fun onProfileUnlocked(unlockedProfileChiffre: String)
}
