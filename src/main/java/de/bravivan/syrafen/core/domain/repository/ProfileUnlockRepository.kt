/*
 * Declares the operations for unlocking a profile and for reading the current ProfileUnlock as a
 * suspend call, a Flow, a snapshot or a SharedFlow of unlock events.
 */
package de.bravivan.syrafen.core.domain.repository

import de.bravivan.contract.profileunlock.model.ProfileUnlockedEvent
import de.bravivan.contract.usercredits.domain.model.ProfileUnlock
import de.bravivan.syrafen.core.domain.model.UnlockProfile
import de.bravivan.syrafen.core.domain.model.UnlockProfileResult
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow

interface ProfileUnlockRepository {
    suspend fun unlockProfile(unlockProfile: UnlockProfile): UnlockProfileResult
    /**
     * Suspends and returns a nullable ProfileUnlock, so callers must handle null, as they must
     * with getProfileUnlocks and getProfileUnlock.
     */
    suspend fun loadProfileUnlocksAndNotifyObservers(): ProfileUnlock?
    fun getProfileUnlocks(): Flow<ProfileUnlock?>
    fun getProfileUnlocksEventsFlow(): SharedFlow<ProfileUnlockedEvent>
    fun getProfileUnlock(): ProfileUnlock?
    fun reset()
}
