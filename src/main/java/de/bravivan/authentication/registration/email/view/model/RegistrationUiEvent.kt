/*
 * Closed set of events for the email registration screen; because the interface is sealed, a when
 * over it is exhaustive only if it handles all seven cases.
 */
package de.bravivan.authentication.registration.email.view.model

import app.login.LoginNavigator

sealed interface RegistrationUiEvent {
    data class HandleResponseResult(val result: LoginNavigator.NavigationAction) : RegistrationUiEvent
    /**
     * Events without a payload are data objects, so each is a single instance.
     */
    data object OnBackClicked : RegistrationUiEvent
    data object OnRegistrationButtonClicked : RegistrationUiEvent
    data class OnLinkClicked(val link: String) : RegistrationUiEvent
    data class OnEmailChanged(val email: String) : RegistrationUiEvent
    data class OnPasswordChanged(val password: String) : RegistrationUiEvent
    data object OnTransitionFinished : RegistrationUiEvent
}
