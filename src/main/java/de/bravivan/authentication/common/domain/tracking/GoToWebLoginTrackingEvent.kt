/*
 * Firebase tracking event named goToWeb at location login, held as a stateless singleton.
 */
package de.bravivan.authentication.common.domain.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent

data object GoToWebLoginTrackingEvent : FirebaseEvent {
    override val firebaseEventName: String = "goToWeb"
    override val location: String = "login"
}
