/*
 * Lists the one-off navigation targets that the completeness view model emits. Only the edit event
 * carries data, namely the element, its current value and a tracking origin.
 */
package de.bravivan.dorsano.completeness.view.model

import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue

sealed interface CompletenessNavigationEvent {
    data object NavigateUp : CompletenessNavigationEvent

    /**
     * The view model builds this only after both the element and its value have been resolved.
     */
    data class OpenEditProfileElement(
        val element: ProfileElement,
        val value: ProfileElementValue,
        val origin: EditProfileElementTrackingOrigin,
    ) : CompletenessNavigationEvent

    data object OpenGallery : CompletenessNavigationEvent

    data object OpenProfileQuestionsPicker : CompletenessNavigationEvent
}
