/*
 * Tracking event for viewing the registration user-intent selection screen; unlike the click
 * events, it does not override targetId.
 */
package de.bravivan.messenger.app.login.registration.userintent.domain

import de.bravivan.contract.tracking.core.model.DwhEvent

object RegistrationUserIntentScreenViewedTrackingEvent : DwhEvent {
    override val category: String = "registration"
    override val subcategory: String = "user_intent_select_screen"
    override val action: String = "screen_view"
}
