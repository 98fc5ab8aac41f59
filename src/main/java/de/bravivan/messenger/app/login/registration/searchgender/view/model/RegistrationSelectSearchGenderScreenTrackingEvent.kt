/*
 * Tracking event for the search-gender selection screen. Category and subcategory are fixed, while
 * action and targetId default to null.
 */
package de.bravivan.messenger.app.login.registration.searchgender.view.model

import de.bravivan.contract.tracking.core.model.DwhEvent

data class RegistrationSelectSearchGenderScreenTrackingEvent(
    override val action: String? = null,
    override val targetId: String? = null
) : DwhEvent {
    override val category: String = "registration"
    override val subcategory: String = "search_gender_select_screen"
}
