/*
 * Defines the closed set of events the mail login screen sends: text input, clicks, lifecycle
 * points and a login outcome; being sealed, a when over it needs no else branch.
 */
package de.bravivan.messenger.app.login.mail.view.model

import Ei.LoginResponse
import de.bravivan.auth.model.LoginRequest

sealed interface LoginUiEvent {
    data object OnViewCreated : LoginUiEvent
    data object OnTransitionFinished : LoginUiEvent
    data class OnEmailChanged(val email: String) : LoginUiEvent
    data class OnPasswordChanged(val password: String) : LoginUiEvent
    /**
     * Carries its own request, while OnLoginClicked carries no data.
     */
    data class OnRetryLoginClicked(val loginRequest: LoginRequest) : LoginUiEvent
    data object OnLoginClicked : LoginUiEvent
    data object OnForgetPasswordClicked : LoginUiEvent
    data object OnBackClicked : LoginUiEvent
    data object OnInfoClicked : LoginUiEvent
    data object OnRegistrationClicked : LoginUiEvent
    data class HandleResponseResult(val result: LoginResponse.Outcome) : LoginUiEvent
}
