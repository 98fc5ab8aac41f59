/*
 * Chooses at most one profile onboarding from the loaded profile and up to two event-engine
 * checks. The no-photo check runs only for a profile with zero photos, and the incomplete-profile
 * check only when completeness is below PROFILE_MINIMUM_COMPLETENESS.
 */
package de.bravivan.user.domain

import eventengine.EventEngine
import de.bravivan.contract.user.domain.GetProfileInformationUseCase

/**
 * Determines if a Profile info Onboarding needs to be shown.
 * An onboarding is only shown if its event did not occur in the last 24 hours.
 */
class ShouldShowProfileInfoOnboardingUseCase(
    private val eventEngine: EventEngine,
    private val getProfileInformationUseCase: GetProfileInformationUseCase
) {
    sealed class Result {
        object NotNeeded : Result()
        object NoPictureOnboarding : Result()
        object IncompleteProfileOnboarding : Result()
    }

    suspend operator fun invoke(): Result {
        // Without a profile, no onboarding is chosen and the event engine is not queried.
        val profile = getProfileInformationUseCase() ?: return Result.NotNeeded

        val shouldShowNoPopUpOnboarding = if (profile.photoCount != 0) {
            false
        } else {
            eventEngine.occurredNotInLast24Hours(NO_PHOTO_ONBOARDING_EVENT_ID)
        }

        if (profile.completeness >= PROFILE_MINIMUM_COMPLETENESS) {
            return if (shouldShowNoPopUpOnboarding) Result.NoPictureOnboarding else Result.NotNeeded
        }

        val shouldShowPopUpOnboarding = eventEngine.occurredNotInLast24Hours(INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID)

        // No-picture wins: completeness 40, zero photos and both checks true give
        // NoPictureOnboarding.
        return when {
            shouldShowNoPopUpOnboarding -> Result.NoPictureOnboarding
            shouldShowPopUpOnboarding -> Result.IncompleteProfileOnboarding
            else -> Result.NotNeeded
        }
    }
}
