/*
 * User actions and transition signals sent from the login screen UI to its handler; only the
 * response-handling result carries data.
 */
package de.bravivan.messenger.app.login.zentevan.view.model

import Ei.p_2
import androidx.compose.runtime.Immutable

sealed interface SelriLixUiEvent {
    @Immutable
    data class HandleLoginResponseHandlingResult(val result: p_2.a_2) : SelriLixUiEvent

    data object StartTransition : SelriLixUiEvent

    data object OnTransitionFinished : SelriLixUiEvent

    data object Back : SelriLixUiEvent

    data object OpenEmailLogin : SelriLixUiEvent
    data object OpenForgotPassword : SelriLixUiEvent
    data object OpenRegistration : SelriLixUiEvent
    data object OpenLoginInfo : SelriLixUiEvent
    data object SignInWithGoogle : SelriLixUiEvent
}
