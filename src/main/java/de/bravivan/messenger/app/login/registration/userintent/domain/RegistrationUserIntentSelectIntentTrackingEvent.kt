/*
 * Click tracking event for the registration user-intent selection screen; callers supply the
 * clicked target id per instance.
 */
package de.bravivan.messenger.app.login.registration.userintent.domain

import de.bravivan.contract.tracking.core.model.DwhEvent

internal class RegistrationUserIntentSelectIntentTrackingEvent(
    override val targetId: String
) : DwhEvent {
    override val category = "registration"
    override val subcategory = "user_intent_select_screen"
    override val action = "click"
}
