/*
 * Click event for choosing Google on the registration method selection screen, reported as both
 * DwhEvent and FirebaseEvent; each instance carries extra parameters supplied by the caller.
 */
package de.bravivan.authentication.registration.zentevan.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

class RegistrationChoiceGoogleEvent(additionalParameters: Map<String, String>) : DwhEvent, FirebaseEvent {
    override val category = "registration"
    override val subcategory = "registration_method_select_screen"
    override val action = "click"
    override val targetId = "button_google"
    override val path = "registration_method_select_screen"
    override val firebaseEventName = "registration_choice_google"

    /**
     * The caller's map is exposed directly through the interface property, without filtering.
     */
    override val additionalParameters = additionalParameters
}
