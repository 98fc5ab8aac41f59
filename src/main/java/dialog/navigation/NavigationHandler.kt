/*
 * The contract for reacting to dialog navigation events, implemented by DialogNavigationHandler.
 */
package dialog.navigation

interface NavigationHandler {
    fun handleNavigationEvent(navigationEvent: NavigationEvent2)
}
