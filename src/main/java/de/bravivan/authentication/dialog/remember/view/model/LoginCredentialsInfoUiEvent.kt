/*
 * Events the login-credentials info view emits: opening a legal link, or closing.
 */
package de.bravivan.authentication.dialog.remember.view.model

sealed interface LoginCredentialsInfoUiEvent {
    data class OpenLegalLink(val link: String) : LoginCredentialsInfoUiEvent
    data object Close : LoginCredentialsInfoUiEvent
}
