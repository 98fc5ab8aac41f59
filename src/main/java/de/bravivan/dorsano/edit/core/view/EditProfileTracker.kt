package de.bravivan.dorsano.edit.core.view

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.dorsano.core.data.model.ProfileElement
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.dorsano.shared.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.elementvalues.domain.model.ProfileElementId
import javax.inject.Inject
import profile.tracking.OwnProfileSectionEditedEvent

/**
 * Tracking of the profile element editor screens: the screen view when an element is opened, the
 * answer length change of the personal statement, and the edited section once a save succeeded.
 */
class EditProfileTracker @Inject constructor(
    private val trackEvent: TrackEventUseCase,
    private val trackProfileElementEdited: TrackProfileElementEditedUseCase,
) {

    fun trackElementOpened(element: ProfileElement) {
        // The lower-cased element id becomes the subcategory, for example ABOUT_ME_STATEMENT gives
        // about_me_statement.
        trackEvent(EditProfileElementScreenViewEvent(element.id.name.lowercase()))
    }

    /**
     * Only the personal statement reports its length change, e.g. from nothing to "Hi" reports 2
     * and 0.
     */
    fun trackElementSaved(edited: ProfileElement, original: ProfileElement) {
        if (edited.id == ProfileElementId.ABOUT_ME_STATEMENT) {
            // Edited length first, then original length.
            trackEvent(OwnProfileSectionEditedEvent(edited.valueFreetext.length, original.valueFreetext.length))
        }
    }

    /**
     * Only called after a successful save, with the origin the editor was opened from.
     */
    fun trackElementEdited(origin: EditProfileElementTrackingOrigin) {
        trackProfileElementEdited.track(origin)
    }

    /**
     * Private, so editor screen views can only be sent through trackElementOpened.
     */
    private class EditProfileElementScreenViewEvent(element: String) : DwhEvent {
        override val category = "own_profile"
        override val subcategory = element
        override val action = "screen_view"
    }
}
