/*
 * Non-suspending hook that tells the visitors repository a profile was unlocked.
 */
package de.bravivan.profileunlock.domain

interface NotifyVisitorsRepositoryOnProfileUnlock {
    fun onProfileUnlocked(profileChiffre: String)
}
