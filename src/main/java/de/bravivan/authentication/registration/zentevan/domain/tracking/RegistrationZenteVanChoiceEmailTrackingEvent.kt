/*
 * Click event for choosing email on the registration method selection screen, visible only inside
 * its module and reported as DwhEvent and FirebaseEvent; unlike the Google choice, it takes no
 * extra parameters.
 */
package de.bravivan.authentication.registration.zentevan.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

internal data object RegistrationZenteVanChoiceEmailTrackingEvent : DwhEvent, FirebaseEvent {
    override val category = "registration"
    override val subcategory = "registration_method_select_screen"
    override val action = "click"
    override val targetId = "button_email"
    override val path = "registration_method_select_screen"
    override val firebaseEventName = "registration_choice_eMail"
}
