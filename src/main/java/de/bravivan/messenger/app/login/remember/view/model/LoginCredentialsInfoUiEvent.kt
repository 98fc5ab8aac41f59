/*
 * User actions in the login-credentials info dialog: closing it, or tapping a legal link.
 */
package de.bravivan.messenger.app.login.remember.view.model

sealed interface LoginCredentialsInfoUiEvent {
    data object Close : LoginCredentialsInfoUiEvent

    data class OpenLegalLink(
        val link: String
    ) : LoginCredentialsInfoUiEvent
}
