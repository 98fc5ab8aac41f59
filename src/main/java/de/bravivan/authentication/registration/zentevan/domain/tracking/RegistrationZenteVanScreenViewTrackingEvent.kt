/*
 * Screen-view event for the registration method selection screen, sent only as a DwhEvent and with
 * an empty targetId.
 */
package de.bravivan.authentication.registration.zentevan.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object RegistrationZenteVanScreenViewTrackingEvent : DwhEvent {
    override val category = "registration"
    override val subcategory = "registration_method_select_screen"
    override val action = "screen_view"
    override val targetId = ""
    override val path = "registration_method_select_screen"
}
