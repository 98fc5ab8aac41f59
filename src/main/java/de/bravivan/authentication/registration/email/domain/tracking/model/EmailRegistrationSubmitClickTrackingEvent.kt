package de.bravivan.authentication.registration.email.domain.tracking.model

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Same category, subcategory and path as the screen view, so only action and targetId set a submit
 * tap apart from a view.
 */
data object EmailRegistrationSubmitClickTrackingEvent : DwhEvent {
    override val category: String = "registration"
    override val subcategory: String = "registration_form_screen"
    override val action: String = "click"
    override val targetId: String = "button_submit_registration"
    override val path: String = "registration_form_screen"
}
