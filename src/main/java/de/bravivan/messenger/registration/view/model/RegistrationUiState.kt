/*
 * Holds an immutable snapshot of the registration screen: the entered credentials, an error text
 * for each field, a loading flag, where the legal text sits, and the transition state.
 */
package de.bravivan.messenger.registration.view.model

import de.bravivan.messenger.app.login.registration.shared.view.model.ScreenTransitionState

data class RegistrationUiState(
    val email: String,
    val password: String,
    val emailErrorText: String,
    val passwordErrorText: String,
    val isLoading: Boolean,
    val isLegalTextAboveLoginButton: Boolean,
    val transition: ScreenTransitionState
)
