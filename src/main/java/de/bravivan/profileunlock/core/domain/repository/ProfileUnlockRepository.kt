/*
 * Contract for profile unlocks. It exposes a current ProfileUnlock value, a Flow of ProfileUnlock
 * updates and a SharedFlow of unlock events. Its suspend functions perform an unlock, which
 * returns an UnlockProfileResult, and a reload, which returns the loaded ProfileUnlock.
 */
package de.bravivan.profileunlock.core.domain.repository

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow

import de.bravivan.contract.profileunlock.model.ProfileUnlockedEvent
import de.bravivan.contract.usercredits.domain.model.ProfileUnlock
import de.bravivan.profileunlock.core.domain.model.UnlockProfile
import de.bravivan.profileunlock.core.domain.model.UnlockProfileResult

interface ProfileUnlockRepository {

    val profileUnlock: ProfileUnlock
    val profileUnlocks: Flow<ProfileUnlock>
    val profileUnlocksEventsFlow: SharedFlow<ProfileUnlockedEvent>
    suspend fun unlockProfile(unlockProfile: UnlockProfile): UnlockProfileResult
    suspend fun loadProfileUnlocksAndNotifyObservers(): ProfileUnlock
    fun reset()
}
