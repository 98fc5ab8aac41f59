/*
 * Events the user-intent registration screen emits; being a sealed interface, a `when` over them
 * can cover every case without an else branch.
 */
package de.bravivan.authentication.registration.userintent.view.model

sealed interface RegistrationUserIntentUiEvent {
    /**
     * Carries the option the user tapped.
     */
    data class OnUserIntentSelected(val userIntent: UserIntentUi) : RegistrationUserIntentUiEvent
    data object OnNextButtonClicked: RegistrationUserIntentUiEvent
    data object OnBackClicked: RegistrationUserIntentUiEvent
    data object OnTransitionAnimationEnd: RegistrationUserIntentUiEvent
    data object OnViewCreated: RegistrationUserIntentUiEvent
}
