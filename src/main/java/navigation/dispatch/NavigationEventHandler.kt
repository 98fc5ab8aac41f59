package navigation.dispatch

/**
 * Carries out the registration user-intent screen's navigation events.
 */
interface NavigationEventHandler {
    /**
     * Receives every subclass, including Back. Nothing is returned to the sender.
     */
    fun handle(event: RegistrationUserIntentNavigation)
}

/**
 * The name the registration user-intent navigation module provides the handler under.
 */
typealias RegistrationUserIntentNavigationPort = NavigationEventHandler
