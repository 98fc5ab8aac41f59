/*
 * Picks a profile-info onboarding dialog by combining the repository's profile info with whether
 * the matching event has already occurred in the event engine.
 */
package de.bravivan.messenger.matchprofile.domain.strategy

import com.caldevik.R

import de.bravivan.messenger.matchprofile.domain.usecase.DetermineMatchProfileDialogUseCase.MatchProfileDialogStrategyResult

import profile.ProfileRepository

import eventengine.EventEngine

const val INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID = R.string.event_profile_incomplete
const val NO_PHOTO_ONBOARDING_EVENT_ID = R.string.event_no_photo

class MatchProfileProfileInfoOnboardingStrategy(private val profileRepository: ProfileRepository, private val eventEngine: EventEngine) : MatchProfileDialogStrategy {
    override suspend fun invoke(): MatchProfileDialogStrategyResult {
        val profileInfo = profileRepository.getProfileInfo()

        // Because && short-circuits, the event engine is only asked when the photo count is zero.
        // A user with no photos but no recorded no-photo event gets nothing from this branch.
        val noPhoto = profileInfo.photoCount == 0 && eventEngine.alreadyOccured(NO_PHOTO_ONBOARDING_EVENT_ID)
        // Completeness must be below 50, so 49 qualifies and 50 does not.
        val profileIncomplete = profileInfo.completeness < 50 && eventEngine.alreadyOccured(INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID)

        // The no-photo case wins. With zero photos and completeness 30, and both events occurred,
        // the result is NoPictureOnboarding.
        return when {
            noPhoto -> MatchProfileDialogStrategyResult.NoPictureOnboarding
            profileIncomplete -> MatchProfileDialogStrategyResult.IncompleteProfileOnboarding
            else -> MatchProfileDialogStrategyResult.NotNeeded
        }
    }
}
