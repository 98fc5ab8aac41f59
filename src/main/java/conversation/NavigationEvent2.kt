/*
 * Navigation events for a screen; NavigateUp is the only one.
 */
package conversation

sealed interface NavigationEvent2 {
    data object NavigateUp : NavigationEvent2
}
