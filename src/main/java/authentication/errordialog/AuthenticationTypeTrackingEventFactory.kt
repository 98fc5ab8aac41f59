/*
 * Maps an authentication type to the event tracked before web login or registration opens.
 * REAUTHENTICATION and a null type both yield NoOp, so nothing meaningful is tracked for them.
 */
package authentication.errordialog

import de.bravivan.authentication.common.domain.tracking.GoToWebLoginTrackingEvent
import de.bravivan.authentication.common.domain.tracking.GoToWebRegistrationTrackingEvent
import de.bravivan.contract.tracking.core.model.NoOp
import de.bravivan.contract.tracking.core.model.TrackingEvent

class AuthenticationTypeTrackingEventFactory {

    /**
     * The parameter is nullable because the click listener may still hold a null type.
     */
    fun createTrackingEvent(authenticationType: AuthenticationType?): TrackingEvent {
        return when (authenticationType) {
            AuthenticationType.LOGIN -> GoToWebLoginTrackingEvent
            AuthenticationType.SIGN_UP -> GoToWebRegistrationTrackingEvent
            else -> NoOp
        }
    }
}
