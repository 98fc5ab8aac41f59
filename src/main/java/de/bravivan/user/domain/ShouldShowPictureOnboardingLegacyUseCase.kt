/*
 * Legacy check for the picture onboarding. It returns true only when profile information exists,
 * its photoCount is exactly zero, and the tracker's occurredNotInLast24Hours check on the no-photo
 * event passes.
 */
package de.bravivan.user.domain

import de.bravivan.contract.user.domain.GetProfileInformationUseCase
import event.occurrence.EventOccurrenceTracker

class ShouldShowPictureOnboardingLegacyUseCase(
    private val eventEngine: EventOccurrenceTracker,
    private val getProfileInformationUseCase: GetProfileInformationUseCase,
) {
    suspend operator fun invoke(): Boolean {
        val profileInformation = getProfileInformationUseCase()
        return if (profileInformation != null) {
            // Rejected photos still count here, so 2 uploaded with 2 rejected gives false.
            val hasNoPhotos = profileInformation.photoCount == 0
            hasNoPhotos && eventEngine.occurredNotInLast24Hours(NO_PHOTO_ONBOARDING_EVENT_ID)
        } else {
            false
        }
    }
}
