/*
 * Suspending hook that receives the chiffre of an unlocked profile.
 */
package de.bravivan.profileunlock.domain

interface NotifyContactRepositoryOnProfileUnlock {
    suspend fun onProfileUnlocked(unlockedProfileChiffre: String)
}
