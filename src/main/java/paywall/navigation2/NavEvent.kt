/*
 * Closed set of events handled by CelebrationNavigator's exhaustive when.
 */
package paywall.navigation2

sealed interface NavEvent {
    data object NavToPaywall : NavEvent
    data object NavToNext : NavEvent
}
