/*
 * Models the registration screen's user actions and lifecycle signals as one sealed type, so a
 * handler can match every case exhaustively in a when expression.
 */
package de.bravivan.messenger.registration.view.model

import Ei.RegistrationResponse

sealed interface RegistrationUiEvent {

    data class OnEmailChanged(
        val email: String
    ) : RegistrationUiEvent

    data class OnPasswordChanged(
        val password: String
    ) : RegistrationUiEvent

    data class OnLinkClicked(
        val link: String
    ) : RegistrationUiEvent

    /**
     * Routes a registration result through the same event stream as user input.
     */
    data class HandleResponseResult(
        val result: RegistrationResponse.Result,
    ) : RegistrationUiEvent

    data object OnRegistrationButtonClicked : RegistrationUiEvent

    data object OnTransitionFinished : RegistrationUiEvent

    data object OnResume : RegistrationUiEvent
    data object OnBackClicked : RegistrationUiEvent
}
