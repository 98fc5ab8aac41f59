/*
 * Tracking event for the optional update hint layer being shown; unlike the click events, it
 * overrides no targetId.
 */
package de.bravivan.appupdate.updatesuggestion.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object UpdateSuggestionDialogScreenViewTrackingEvent : DwhEvent {
    override val category = CATEGORY_APP_UPDATE
    override val subcategory = SUBCATEGORY_OPTIONAL_UPDATE_HINT
    override val action = ACTION_LAYER_VIEW
}
