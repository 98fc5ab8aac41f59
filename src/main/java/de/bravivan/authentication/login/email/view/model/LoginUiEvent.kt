/*
 * Lists each user action and lifecycle signal the email login screen can emit; only the email and
 * password edits carry data (the new field text), while every other event is a data-free
 * singleton.
 */
package de.bravivan.authentication.login.email.view.model

sealed interface LoginUiEvent {

    data class OnEmailChanged(val email: String) : LoginUiEvent

    data class OnPasswordChanged(val password: String) : LoginUiEvent

    data object OnViewCreated : LoginUiEvent

    data object OnLoginClicked : LoginUiEvent

    data object OnForgetPasswordClicked : LoginUiEvent

    data object OnInfoClicked : LoginUiEvent

    data object OnBackClicked : LoginUiEvent
    data object OnRegistrationClicked : LoginUiEvent

    data object OnValueCompensationAcceptedClicked : LoginUiEvent

    data object OnTransitionFinished : LoginUiEvent
}
