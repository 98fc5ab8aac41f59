/*
 * Singleton DwhEvent for a view of the registration country select screen, expressed as category,
 * subcategory, action, target and path strings.
 */
package de.bravivan.authentication.registration.country.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object RegistrationCountryScreenViewTrackingEvent : DwhEvent {
    override val category = "registration"
    override val subcategory = "country_select_screen"
    override val action = "screen_view"
    override val targetId = ""
    override val path = "country_select_screen"
}
