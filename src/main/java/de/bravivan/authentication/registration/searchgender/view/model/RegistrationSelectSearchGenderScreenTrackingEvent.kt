/*
 * Tracking event for the search-gender selection screen: category and subcategory are fixed, and
 * only action and targetId vary per instance.
 */
package de.bravivan.authentication.registration.searchgender.view.model

import de.bravivan.contract.tracking.core.model.DwhEvent

data class RegistrationSelectSearchGenderScreenTrackingEvent(
    override val action: String? = null,
    override val targetId: String? = null
) : DwhEvent {
    override val category: String = "registration"
    override val subcategory: String = "search_gender_select_screen"
}
