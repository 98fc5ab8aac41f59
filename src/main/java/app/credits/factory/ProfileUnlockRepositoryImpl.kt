/*
 * Keeps the latest profile unlock state in a StateFlow and publishes each successful unlock as a
 * one-shot event. loadProfileUnlocksAndNotifyObservers fetches credits with a forced refresh and
 * writes the result into the state, which collectors of getProfileUnlocks then receive. Those
 * collectors also start a reload whenever the emitted state has no unlocks, so reset back to
 * Unknown makes active collectors load again. unlockProfile calls the remote data source and emits
 * an event only on success.
 */
package app.credits.factory

import de.bravivan.contract.profileunlock.model.ProfileUnlockedEvent
import de.bravivan.contract.usercredits.domain.model.ProfileUnlock
import de.bravivan.contract.usercredits.domain.model.UserConsumableResult
import de.bravivan.contract.usercredits.domain.usecase.GetUserCreditsUseCase
import de.bravivan.syrafen.core.domain.model.UnlockProfile
import de.bravivan.syrafen.core.domain.model.UnlockProfileResult
import de.bravivan.syrafen.core.domain.repository.ProfileUnlockRepository
import app.network.result.ApiResult
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onEach

internal class ProfileUnlockRepositoryImpl(
        private val getUserCreditsUseCase: GetUserCreditsUseCase,
        private val unlockProfileRemoteDataSource: ProfileUnlockRemoteDataSource
) : ProfileUnlockRepository {

    private val profileUnlockState = MutableStateFlow<ProfileUnlock>(ProfileUnlock.Unknown)
    /**
     * With no replay, only subscribers already collecting see an event. The single extra slot lets
     * tryEmit succeed without suspending, and later events are dropped while that slot is still
     * full.
     */
    private val mutableUnlockEvents = MutableSharedFlow<ProfileUnlockedEvent>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    private val unlockEventsFlow: SharedFlow<ProfileUnlockedEvent> = mutableUnlockEvents

    override fun getProfileUnlock(): ProfileUnlock = profileUnlockState.value

    // Reloads the credits whenever the current state carries no profile unlocks
    override fun getProfileUnlocks(): Flow<ProfileUnlock> {
        // The reload runs inside the collector, so the emission waits until loading finishes.
        // Because StateFlow skips a value equal to the current one, a reload that returns the same
        // state does not trigger another round.
        return profileUnlockState
                .onEach{ profileUnlock -> if(!profileUnlock.hasProfileUnlocks()){ loadProfileUnlocksAndNotifyObservers() } }
    }

    override fun getProfileUnlocksEventsFlow(): SharedFlow<ProfileUnlockedEvent> = unlockEventsFlow

    override suspend fun loadProfileUnlocksAndNotifyObservers(): ProfileUnlock {
        // forceRefresh bypasses any cached credits. Any result that is neither Success nor Error
        // is also turned into ProfileUnlock.Error.
        val profileUnlock = when (val result = getUserCreditsUseCase(forceRefresh = true)) {
            is UserConsumableResult.Success -> result.userCredits.profileUnlock
            is UserConsumableResult.Error -> ProfileUnlock.Error(result.errorMessage)
            else -> ProfileUnlock.Error("")
        }

        profileUnlockState.value = profileUnlock

        return profileUnlock
    }

    override fun reset() {
        profileUnlockState.value = ProfileUnlock.Unknown
    }

    override suspend fun unlockProfile(profile: UnlockProfile): UnlockProfileResult {
        return when(val apiResult = unlockProfileRemoteDataSource.unlockProfile(profile)) {
            is ApiResult.Success -> {
                // The return value of tryEmit is ignored, so ProfileUnlocked is returned even if
                // the event was dropped.
                mutableUnlockEvents.tryEmit(ProfileUnlockedEvent(profile.partnerChiffreToUnlock))
                UnlockProfileResult.ProfileUnlocked
            }
            is ApiResult.Failure.ErrorWithPayload -> {
                val message = apiResult.errorEntity.message
                UnlockProfileResult.FailedWithErrorMessage(message)
            }
            else -> UnlockProfileResult.Failed
        }
    }
}
