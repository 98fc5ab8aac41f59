/*
 * Closed set of destinations the splash flow can emit, so a when over it needs no else branch.
 */
package app.injection

sealed interface SplashNavigationEvent {
    data object NavigateToStart : SplashNavigationEvent
    data object NavigateToMainActivityAndFinish : SplashNavigationEvent
    data object NavigateToQuestionnaire : SplashNavigationEvent
    data object NavigateToConsents : SplashNavigationEvent
}
