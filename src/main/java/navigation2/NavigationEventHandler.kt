/*
 * Contract for acting on a single NavigationEvent2.
 */
package navigation2

interface NavigationEventHandler {
    fun handle(navigationEvent: UiEvent.NavigationEvent2)
}
