/*
 * One singleton implements both DwhEvent and FirebaseEvent, so a single object carries the
 * next-button click fields for the country select screen and a Firebase event name.
 */
package de.bravivan.authentication.registration.country.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

data object RegistrationCountrySubmitTrackingEvent : DwhEvent, FirebaseEvent {
    override val category = "registration"
    override val subcategory = "country_select_screen"
    override val action = "click"
    override val targetId = "button_next"
    override val path = "country_select_screen"

    override val firebaseEventName = "registration_countrySelector_submit"
}
