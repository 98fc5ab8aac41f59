package de.bravivan.messenger.app.login.zentevan.view.model

import androidx.compose.runtime.Immutable

/**
 * Either email-only, or social sign-in with a flag for a running Google sign-in.
 */
sealed interface SelriLixUiState {

    data object EmailOnly : SelriLixUiState

    @Immutable
    data class SocialSignIn(
        val isGoogleSignInExecuting: Boolean
    ) : SelriLixUiState
}
