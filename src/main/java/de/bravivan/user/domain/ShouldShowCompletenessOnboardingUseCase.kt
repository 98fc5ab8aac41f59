/*
 * Decides whether to show the completeness onboarding. It loads the profile information and
 * returns true only for a non-premium user who has no non-rejected photos, whose completeness is
 * below PROFILE_MINIMUM_COMPLETENESS, and for whom the tracker's occurredNotInLast24Hours check on
 * the incomplete-profile event passes. A missing profile yields false.
 */
package de.bravivan.user.domain

import de.bravivan.contract.user.domain.GetProfileInformationUseCase
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import event.occurrence.EventOccurrenceTracker

class ShouldShowCompletenessOnboardingUseCase(
    private val eventEngine: EventOccurrenceTracker,
    private val getProfileInformation: GetProfileInformationUseCase,
    private val isUserPremiumMember: IsUserPremiumMemberUseCase,
) {
    suspend operator fun invoke(): Boolean {
        val profileInformation = getProfileInformation()
        return if (profileInformation != null) {
            // Rejected photos do not count: 3 photos with 3 rejected gives 0, so hasPhotos is
            // false.
            val hasPhotos =
                ((profileInformation.photoCount - profileInformation.rejectedPhotoCount) > 0)
            val isIncomplete = profileInformation.completeness < PROFILE_MINIMUM_COMPLETENESS
            // The event is always queried, before the premium check
            val occurredNotInLast24Hours =
                eventEngine.occurredNotInLast24Hours(INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID)
            // The && chain short-circuits, so a premium user skips the remaining flags, but the
            // event query above has already run.
            !isUserPremiumMember() &&
                !hasPhotos &&
                isIncomplete &&
                occurredNotInLast24Hours
        } else {
            false
        }
    }
}
