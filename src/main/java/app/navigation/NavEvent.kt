/*
 * Closed set of navigation events, whose only member is Dismiss.
 */
package app.navigation

sealed interface NavEvent {
    data object Dismiss : NavEvent
}
