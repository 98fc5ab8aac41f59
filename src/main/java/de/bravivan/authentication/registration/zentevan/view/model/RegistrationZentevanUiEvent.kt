/*
 * Lists every event the registration screen can emit; because the interface is sealed, a when over
 * it can be exhaustive without an else branch.
 */
package de.bravivan.authentication.registration.zentevan.view.model

import de.bravivan.contract.googleauth.domain.model.AuthResult
import app.login.LoginNavigator

sealed interface RegistrationZentevanUiEvent {

    data object OnViewCreated : RegistrationZentevanUiEvent

    data object OnGoogleButtonClicked : RegistrationZentevanUiEvent

    data object OnEmailButtonClicked : RegistrationZentevanUiEvent

    data object OnBackClicked : RegistrationZentevanUiEvent

    data object OnInfoButtonClicked : RegistrationZentevanUiEvent

    data class OnLinkClicked(val link: String) : RegistrationZentevanUiEvent

    /**
     * Wraps the navigation action that login produces, rather than the login outcome itself.
     */
    data class OnLoginResult(val result: LoginNavigator.NavigationAction) : RegistrationZentevanUiEvent

    /**
     * Holds the Google sign-in outcome as an AuthResult.
     */
    data class OnGoogleSignInResult(val idTokenResult: AuthResult) : RegistrationZentevanUiEvent

    data object OnTransitionAnimationEnd : RegistrationZentevanUiEvent

}
