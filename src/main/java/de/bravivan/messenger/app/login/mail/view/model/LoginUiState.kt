/*
 * Holds the immutable mail login screen state: field texts, their error texts, loading and
 * error-announcement flags, and the screen transition.
 */
package de.bravivan.messenger.app.login.mail.view.model

import de.bravivan.messenger.app.login.registration.shared.view.model.ScreenTransitionState

data class LoginUiState(
    val email: String,
    val password: String,
    val emailErrorText: String,
    val passwordErrorText: String,
    val isLoading: Boolean,
    val transition: ScreenTransitionState,
    val shouldAnnounceError: Boolean,
)
