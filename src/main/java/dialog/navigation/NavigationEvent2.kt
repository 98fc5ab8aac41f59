/*
 * A closed set of dialog events, which lets handlers use exhaustive when branches.
 */
package dialog.navigation

sealed class NavigationEvent2 {
    data object Dismiss : NavigationEvent2()

    data object OpenGooglePlayStore : NavigationEvent2()
}
