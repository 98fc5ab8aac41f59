/*
 * Contract for acting on one consents navigation event per call.
 */
package consents.navigation3

import consentevents.ConsentsNavigationEvent

interface ConsentsNavigationHandler {
    fun navigate(navigationEvent: ConsentsNavigationEvent)
}
