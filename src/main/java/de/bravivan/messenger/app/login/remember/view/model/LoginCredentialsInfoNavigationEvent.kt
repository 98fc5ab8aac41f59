/*
 * Navigation outcomes for the login-credentials info dialog: closing it, or opening a legal
 * document link.
 */
package de.bravivan.messenger.app.login.remember.view.model

sealed class LoginCredentialsInfoNavigationEvent {
    data object CloseDialog : LoginCredentialsInfoNavigationEvent()
    data class OpenLegalDocument(
        val link: String
    ) : LoginCredentialsInfoNavigationEvent()
}
