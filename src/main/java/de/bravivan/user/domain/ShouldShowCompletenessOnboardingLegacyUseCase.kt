/*
 * Returns true only if profile information loads, its completeness is under 50, and
 * occurredNotInLast24Hours returns true for the onboarding event id.
 */
package de.bravivan.user.domain

import de.bravivan.contract.user.domain.GetProfileInformationUseCase
import event.occurrence.EventOccurrenceTracker

class ShouldShowCompletenessOnboardingLegacyUseCase(
    private val eventEngine: EventOccurrenceTracker,
    private val getProfileInformationUseCase: GetProfileInformationUseCase,
) {
    suspend operator fun invoke(): Boolean {
        val profileInformation =
            getProfileInformationUseCase() ?: return false

        // For example, 49 goes on to the event check, while 50 returns false here.
        if (profileInformation.completeness >= 50) return false

        return eventEngine.occurredNotInLast24Hours(
            INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID,
        )
    }
}
