/*
 * Handles a premium-state change by running the reauthentication use case.
 */
package app.messaging

import auth.session.ReAuthenticationUseCase
import de.bravivan.notification.contract.domain.NotificationHandler
import de.bravivan.notification.contract.domain.model.NotificationMessage

class PremiumStateChangeHandler(
    private val handlePremiumStateChangeUseCase: ReAuthenticationUseCase
) : NotificationHandler {
    /**
     * The message is never read, so every notification routed here triggers the same call.
     */
    override suspend fun invoke(message: NotificationMessage) {
        handlePremiumStateChangeUseCase()
    }
}
