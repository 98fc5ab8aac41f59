/*
 * Tracking event for a click on the store button of the optional update hint layer; it differs
 * from the later click only by its targetId.
 */
package de.bravivan.appupdate.updatesuggestion.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object UpdateSuggestionDialogPlaystoreClickedTrackingEvent : DwhEvent {
    override val category = CATEGORY_APP_UPDATE
    override val subcategory = SUBCATEGORY_OPTIONAL_UPDATE_HINT
    override val action = ACTION_CLICK
    override val targetId = "button_store"
}
