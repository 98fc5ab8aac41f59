/*
 * Lists the events the login screen can emit, mostly as singleton objects; because the interface
 * is sealed, a `when` over these events can be checked for exhaustiveness.
 */
package de.bravivan.authentication.login.zentevan.view.model

import app.login.LoginNavigator

sealed interface SelriLixUiEvent {
    data object OpenLoginInfo : SelriLixUiEvent

    data object OpenRegistration : SelriLixUiEvent

    data object OpenEmailLogin : SelriLixUiEvent

    data object OpenForgotPassword : SelriLixUiEvent

    data object Back : SelriLixUiEvent

    data object StartTransition : SelriLixUiEvent

    data object OnTransitionFinished : SelriLixUiEvent

    data object SignInWithGoogle: SelriLixUiEvent

    /**
     * The only event with a payload: it carries the navigation action that `LoginNavigator`
     * produced.
     */
    data class HandleLoginResponseHandlingResult(val result: LoginNavigator.NavigationAction) : SelriLixUiEvent
}
