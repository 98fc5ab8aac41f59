/*
 * Lists the user actions that the intent-selection registration screen reports: view creation,
 * option taps, next and back presses, dialog closing and the end of the transition animation.
 */
package de.bravivan.messenger.app.login.registration.userintent.view.model

sealed interface RegistrationUserIntentUiEvent {
    data object OnViewCreated : RegistrationUserIntentUiEvent

    /**
     * Carries the intent option that was tapped.
     */
    data class OnUserIntentSelected(val userIntent: UserIntentUi) : RegistrationUserIntentUiEvent

    data object OnNextButtonClicked : RegistrationUserIntentUiEvent

    data object OnErrorDialogCloseClicked : RegistrationUserIntentUiEvent

    data object OnBackClicked : RegistrationUserIntentUiEvent

    data object OnTransitionAnimationEnd : RegistrationUserIntentUiEvent
}
