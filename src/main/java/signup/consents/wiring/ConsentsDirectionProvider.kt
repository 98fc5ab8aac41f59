/*
 * Serves as both RegistrationStepCounter and ConsentsDirectionSource, reporting
 * ResourceIds.consentsActionId as the count on each access.
 */
package signup.consents.wiring

import consents.navigation4.ConsentsDirectionSource
import app.navigation3.ResourceIds
import registration2.RegistrationStepCounter

class ConsentsDirectionProvider: RegistrationStepCounter, ConsentsDirectionSource {
    override val count: Int
        get() = ResourceIds.consentsActionId
}
