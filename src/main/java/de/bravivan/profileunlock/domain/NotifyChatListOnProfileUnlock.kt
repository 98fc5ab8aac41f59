/*
 * Suspending hook that tells the chat list a user's profile was unlocked.
 */
package de.bravivan.profileunlock.domain

interface NotifyChatListOnProfileUnlock {
    suspend fun onProfileUnlocked(userId: String)
}
