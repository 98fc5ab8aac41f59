package authentication.navigation

import authentication.navigation.DeviceVerificationNavigation.Event

/**
 * Delegate navigation to the appropriate callback.
 */
interface DeviceVerificationNavEventHandler {
    /**
     * Implementations perform the side effect for each navigation event.
     */
    fun handle(navEvent: Event)
}
