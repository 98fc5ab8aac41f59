/*
 * Screen state held as one immutable value; as a data class, it compares by value and can be
 * updated through copy.
 */
package de.bravivan.authentication.registration.email.view.model

import de.bravivan.authentication.common.view.model.ScreenTransitionState

/**
 * All eight fields are required, since none has a default.
 */
data class RegistrationUiState(
    val email: String,
    val password: String,
    val emailErrorText: String,
    val passwordErrorText: String,
    val isLoading: Boolean,
    val isLegalTextAboveLoginButton: Boolean,
    val transition: ScreenTransitionState,
    val shouldAnnounceError: Boolean
)
