/*
 * Decides whether to show the picture onboarding. It loads the profile information and returns
 * true only when no photos remain after subtracting the rejected ones and the no-photo event check
 * passes. A missing profile yields false.
 */
package de.bravivan.user.domain

import de.bravivan.contract.user.domain.GetProfileInformationUseCase
import event.occurrence.EventOccurrenceTracker

class ShouldShowPictureOnboardingUseCase(
    private val eventEngine: EventOccurrenceTracker,
    private val getProfileInformationUseCase: GetProfileInformationUseCase,
) {
    suspend operator fun invoke(): Boolean {
        val profileInformation = getProfileInformationUseCase()
        return if (profileInformation != null) {
            // With 2 photos and 2 rejected, the difference is 0, so the user counts as having
            // none.
            val hasPhotos =
                ((profileInformation.photoCount - profileInformation.rejectedPhotoCount) > 0)
            // Because && short-circuits, the tracker is only queried when there are no usable
            // photos.
            !hasPhotos && eventEngine.occurredNotInLast24Hours(NO_PHOTO_ONBOARDING_EVENT_ID)
        } else {
            false
        }
    }
}
