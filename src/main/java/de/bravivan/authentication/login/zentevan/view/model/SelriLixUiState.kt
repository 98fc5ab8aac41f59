/*
 * Screen state: either email login only, or social sign-in with a flag showing whether Google
 * sign-in is running.
 */
package de.bravivan.authentication.login.zentevan.view.model

sealed interface SelriLixUiState {
    data object EmailOnly : SelriLixUiState

    data class SocialSignIn(val isGoogleSignInExecuting: Boolean) : SelriLixUiState
}
