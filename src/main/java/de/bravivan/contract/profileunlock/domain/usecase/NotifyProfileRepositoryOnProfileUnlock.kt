/*
 * Suspending callback that is told which user id has just been unlocked.
 */
package de.bravivan.contract.profileunlock.domain.usecase

interface NotifyProfileRepositoryOnProfileUnlock {
    suspend fun onProfileUnlocked(userId: String)
}
