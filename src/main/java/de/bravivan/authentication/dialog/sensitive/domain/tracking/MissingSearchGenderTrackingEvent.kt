package de.bravivan.authentication.dialog.sensitive.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent when the dialog telling the user that the search gender is missing (its use was denied) is
 * shown.
 */
data object MissingSearchGenderTrackingEvent : DwhEvent {
    override val category: String = "authentication"
    /**
     * Has its own subcategory, so these views are counted apart from the authentication screen
     * events.
     */
    override val subcategory: String = "missing_search_gender_dialog"
    override val action: String = "view"
}
