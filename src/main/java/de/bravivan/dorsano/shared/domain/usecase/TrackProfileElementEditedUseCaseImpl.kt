/*
 * Reports a profile-section edit to the injected tracking use case, building the event from the
 * origin's subcategory and targetId.
 */
package de.bravivan.dorsano.shared.domain.usecase

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.dorsano.contract.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import app.tracking.profilesection.ProfileSectionEditedTrackingEvent

internal class TrackProfileElementEditedUseCaseImpl(
    private val trackEvent: TrackEventUseCase
) : TrackProfileElementEditedUseCase {

    override fun invoke(origin: EditProfileElementTrackingOrigin) {
        // An origin equal to the NotNeeded value sends nothing; any other origin yields exactly
        // one event per call.
        if (origin != de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin.NotNeeded) {
            trackEvent(ProfileSectionEditedTrackingEvent(origin.subcategory, origin.targetId))
        }
    }
}
