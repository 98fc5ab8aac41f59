/*
 * Immutable snapshot of the login screen: both credentials, their error texts, a loading flag, the
 * screen transition state and an error-announcement flag.
 */
package de.bravivan.authentication.login.email.view.model

import de.bravivan.authentication.common.view.model.ScreenTransitionState

data class LoginUiState(
    val email: String,
    val password: String,
    val emailErrorText: String,
    val passwordErrorText: String,
    val isLoading: Boolean,
    val transition: ScreenTransitionState,
    val shouldAnnounceError: Boolean
)
