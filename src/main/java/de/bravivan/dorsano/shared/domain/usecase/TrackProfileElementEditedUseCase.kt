/*
 * Sends a profile-section edited event built from the origin's subcategory and target id, except
 * when the origin is NotNeeded, in which case nothing is tracked.
 */
package de.bravivan.dorsano.shared.domain.usecase

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin

import app.tracking.profilesection.ProfileSectionEditedTrackingEvent

class TrackProfileElementEditedUseCase(private val trackEvent: TrackEventUseCase) {
    fun track(origin: EditProfileElementTrackingOrigin) {
        if (origin != EditProfileElementTrackingOrigin.NotNeeded) {
            trackEvent(ProfileSectionEditedTrackingEvent(origin.subcategory, origin.targetId))
        }
    }
}
