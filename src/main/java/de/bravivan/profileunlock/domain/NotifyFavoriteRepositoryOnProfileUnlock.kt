/*
 * Non-suspending hook that tells the favorites repository a profile was unlocked.
 */
package de.bravivan.profileunlock.domain

interface NotifyFavoriteRepositoryOnProfileUnlock {
    fun onProfileUnlocked(profileChiffre: String)
}
