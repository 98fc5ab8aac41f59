/*
 * A stateless screen_view event for the suggestion button in own_profile, sharing its target id
 * constant with the click event so both report one target.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.dorsano.lifestyle.editstack.domain.tracking.TrackingConstant.VALUE_TARGET_ID_SUGGESTION_BUTTON

data object OwnProfileLifestyleSuggestionButtonViewTrackingEvent : DwhEvent {
    override val category: String = "own_profile"
    override val action: String = "screen_view"
    override val targetId: String = VALUE_TARGET_ID_SUGGESTION_BUTTON
}
