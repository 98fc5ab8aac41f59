/*
 * Fixed tracking event for a click on the next button of the registration user-intent selection
 * screen.
 */
package de.bravivan.messenger.app.login.registration.userintent.domain

import de.bravivan.contract.tracking.core.model.DwhEvent

object RegistrationUserIntentNavigateNextTrackingEvent : DwhEvent {
    override val category: String = "registration"
    override val subcategory: String = "user_intent_select_screen"
    override val action: String = "click"

    override val targetId: String = "button_next"
}
