package de.bravivan.profileunlock.core.domain.repository

import flow.ProfileUnlockSharedFlow
import flow.ProfileUnlockFlow

import de.bravivan.contract.profileunlock.model.ProfileUnlockedEvent
import de.bravivan.contract.usercredits.domain.model.ProfileUnlock
import de.bravivan.profileunlock.core.domain.model.UnlockProfile
import de.bravivan.profileunlock.core.domain.model.UnlockProfileResult

interface ProfileUnlockRepository {

    /**
     * profileUnlock is a single current value, and profileUnlocks is a flow of its updates.
     */
    val profileUnlock: ProfileUnlock
    val profileUnlocks: ProfileUnlockFlow<ProfileUnlock>
    val profileUnlocksEventsFlow: ProfileUnlockSharedFlow<ProfileUnlockedEvent>
    suspend fun unlockProfile(unlockProfile: UnlockProfile): UnlockProfileResult
    /**
     * Reloads unlock data, tells observers, and returns the loaded value.
     */
    suspend fun loadProfileUnlocksAndNotifyObservers(): ProfileUnlock
    fun reset()
}
