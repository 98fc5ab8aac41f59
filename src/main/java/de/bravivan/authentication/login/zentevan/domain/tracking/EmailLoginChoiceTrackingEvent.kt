/*
 * Stateless singleton FirebaseEvent that supplies a fixed event name for the email login choice.
 */
package de.bravivan.authentication.login.zentevan.domain.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent

object EmailLoginChoiceTrackingEvent : FirebaseEvent {
    override val firebaseEventName = "login_choice_eMail"
}
