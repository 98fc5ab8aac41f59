/*
 * DWH-only event for viewing the registration form. Its subcategory and path share the same screen
 * name, unlike the error events, which use "registration_screen".
 */
package de.bravivan.authentication.registration.email.domain.tracking.model

import de.bravivan.contract.tracking.core.model.DwhEvent

data object EmailRegistrationScreenViewTrackingEvent : DwhEvent {
    override val category: String = "registration"
    override val subcategory: String = "registration_form_screen"
    override val action: String = "screen_view"
    override val path: String = "registration_form_screen"
}
