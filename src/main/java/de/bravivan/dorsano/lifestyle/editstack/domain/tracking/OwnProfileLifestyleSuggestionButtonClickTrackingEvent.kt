/*
 * A stateless click event for the suggestion button in own_profile, whose target id comes from
 * TrackingConstant and is shared with the view event.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.dorsano.lifestyle.editstack.domain.tracking.TrackingConstant.VALUE_TARGET_ID_SUGGESTION_BUTTON

data object OwnProfileLifestyleSuggestionButtonClickTrackingEvent : DwhEvent {
    override val category: String = "own_profile"
    override val action: String = "click"
    override val targetId: String = VALUE_TARGET_ID_SUGGESTION_BUTTON
}
