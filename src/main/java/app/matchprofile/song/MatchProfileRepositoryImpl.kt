/*
 * Loads a partner profile, optionally with its song, from two remote sources. It also keeps one
 * state flow per user id for anyone observing that profile. observeMatchProfile creates the flow;
 * loadPartnerProfile then writes Loading and the final Success or Error into it. The update
 * methods edit the profile only inside a Success state. A boolean preference records the
 * photo-badge onboarding flag.
 */
package app.matchprofile.song

import app.communication.rights.CommunicationRightsMapper
import app.matchprofile.mapping.ProfileResponseMapper
import app.network.result.ApiResult
import app.preferences.PreferenceStore
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.core.domain.model.UserId
import de.bravivan.core.models.Result
import de.bravivan.matchprofile.data.model.TrackResponse
import de.bravivan.matchprofile.domain.MatchProfileRepository
import de.bravivan.matchprofile.domain.MatchProfileResult
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.domain.model.PartnerProfileResult
import de.bravivan.mysong.contract.domain.model.Song
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val PREFERENCE_SEEN_ONBOARDING_PHOTOBADGE = "photo_badge_onboarding_seen"

// Delay in milliseconds before the loading state is shown
private const val SHOW_LOADING_THRESHOLD = 100L

class MatchProfileRepositoryImpl(
    private val matchProfileRemoteDataSource: MatchProfileRemoteDataSource,
    private val matchProfileSongRemoteDataSource: MatchProfileSongRemoteDataSource,
    private val matchProfileDomainMapper: ProfileResponseMapper,
    private val communicationRightsDomainMapper: CommunicationRightsMapper,
    private val localStorage: PreferenceStore
) : MatchProfileRepository {

    /**
     * Entries exist only for ids passed to observeMatchProfile. Loads and updates for other ids
     * are returned to the caller but published nowhere.
     */
    private val observedProfiles = ConcurrentHashMap<UserId, MutableStateFlow<MatchProfileResult>>()

    override suspend fun hasSeenPhotoBadgeOnboarding(): Boolean {
        return localStorage.getBooleanOrDefault(
            PREFERENCE_SEEN_ONBOARDING_PHOTOBADGE,
            default = false
        )
    }

    override suspend fun setPhotoBadgeOnboardingSeen() {
        localStorage.setBoolean(PREFERENCE_SEEN_ONBOARDING_PHOTOBADGE, true)
    }

    /**
     * Repeated calls with the same id return the same flow, so all observers share one state. A
     * new flow starts at Initial.
     */
    override fun observeMatchProfile(userId: String): MutableStateFlow<MatchProfileResult> {
        return observedProfiles.getOrPut(UserId(userId)) {
            MutableStateFlow(MatchProfileResult.Initial)
        }
    }

    override suspend fun loadPartnerProfile(profileId: String, withSong: Boolean): Result<PartnerProfileResult> = coroutineScope {
        val userId = UserId(profileId)
        // Sets Loading only after SHOW_LOADING_THRESHOLD has passed, and only in a flow that
        // already exists for this id.
        val loadingJob = launch {
            delay(SHOW_LOADING_THRESHOLD)
            observedProfiles[userId]?.update {
                MatchProfileResult.Loading
            }
        }

        val deferredProfile = async { matchProfileRemoteDataSource.getMatchProfile(userId.value) }
        // The profile request was started above, so awaiting the song here still lets both
        // requests run at the same time. A song error becomes null and does not fail the load.
        val songResult = if (withSong) {
            val deferredSong = async {
                when (val result = matchProfileSongRemoteDataSource.getSong(userId.value)) {
                    is Result.Error -> null
                    is Result.Success -> result.data
                }
            }
            deferredSong.await()
        } else null


        val profileResult = deferredProfile.await()

        // Joining means the Loading write always happens before the final state below, so Loading
        // never overwrites a result. It also makes every call last at least 100 ms.
        loadingJob.join()
        when (profileResult) {
            is ApiResult.Success -> {
                val matchProfile = matchProfileDomainMapper.map(profileResult.entity)
                val rights = communicationRightsDomainMapper.map(profileResult.entity.communicationRightsResponse)
                // The song is null if it was not requested, if its request failed, or if the
                // response has no track.
                val song = songResult?.convertTrack()

                // The rights go to the caller only. The stored state holds just the profile and
                // the song.
                observedProfiles[userId]?.tryEmit(
                    MatchProfileResult.Success(
                        profile = matchProfile,
                        song = song
                    )
                )
                Result.Success(
                    PartnerProfileResult(
                        profile = matchProfile,
                        song = song,
                        rights = rights
                    )
                )
            }

            is ApiResult.Failure.NetworkError -> MatchProfileResult.Error.NetworkError(profileResult.throwable).let {
                observedProfiles[userId]?.tryEmit(it)
                Result.Error(it.throwable)
            }

            is ApiResult.Failure -> MatchProfileResult.Error.UnknownError(profileResult.getThrowable()).let {
                observedProfiles[userId]?.tryEmit(it)
                Result.Error(it.throwable)
            }
        }
    }

    override fun onMessageSent(userId: String, status: ConversationStatus) {
        updateProfile(UserId(userId)) { it.markMessageSent() }
    }

    override fun updateContactState(userId: String, contactState: ContactState) {
        updateProfile(UserId(userId)) { it.withContactState(contactState) }
    }

    /**
     * Flows already handed out keep their last value but get no further updates. The next observe
     * call for an id creates a fresh Initial flow.
     */
    override fun reset() {
        observedProfiles.clear()
    }

    private fun MatchProfile.markMessageSent() =
        copy(profileInformation = profileInformation.copy(messageSent = true))

    private fun MatchProfile.withContactState(contactState: ContactState) =
        copy(contactState = contactState)


    private fun TrackResponse.convertTrack(): Song? = track?.let {
        Song(
            id = it.id,
            name = it.title,
            artist = it.artist,
            imageUrl = it.imageUrl
        )
    }

    private fun updateProfile(
        userId: UserId,
        update: (MatchProfile) -> MatchProfile
    ) {
        observedProfiles[userId]?.updateState(update)
    }

    /**
     * update retries atomically against concurrent writers. Only a Success state changes, so edits
     * made before a profile loads, or after an error, are dropped.
     */
    private fun MutableStateFlow<MatchProfileResult>.updateState(update: (MatchProfile) -> MatchProfile) =
        update {
            when (it) {
                is MatchProfileResult.Success -> it.copy(
                    profile = update(it.profile)
                )
                else -> it
            }
        }
}
