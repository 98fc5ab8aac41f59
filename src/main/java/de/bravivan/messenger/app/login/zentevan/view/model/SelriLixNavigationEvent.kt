/*
 * Closed set of one-shot events the login screen emits to drive navigation and dialogs. Subtypes
 * fall into plain NavigationEvent, NavigationForResultEvent for flows whose outcome comes back,
 * and HandleResponse, which implements only the root interface, so a when over the subgroups must
 * treat it separately.
 */
package de.bravivan.messenger.app.login.zentevan.view.model

import de.bravivan.auth.model.LoginResponse

sealed interface SelriLixNavigationEvent {

    sealed interface NavigationEvent : SelriLixNavigationEvent

    sealed interface NavigationForResultEvent : SelriLixNavigationEvent

    data class HandleResponse(val loginResponse: LoginResponse) :
        SelriLixNavigationEvent

    /**
     * Passes the entered credentials and the expected verification code length into the dialog.
     */
    data class ShowDeviceVerificationDialog(
        val email: String,
        val password: String,
        val codeLength: Int
    ) : NavigationEvent

    data class ShowDeviceVerificationMessage(val debugMessage: String) : NavigationEvent

    data class HandleTokenError(val message: String) : NavigationEvent

    data class ShowSensitiveDataConsentDeniedDialog(val message: String) : NavigationEvent

    /**
     * The only for-result event, so its handler differs from the plain navigation events.
     */
    data object NavigateToGoogleLogin : NavigationForResultEvent

    data object NavigateToMailLogin : NavigationEvent

    data object NavigateToForgotPassword : NavigationEvent
    data object NavigateToRegistration : NavigationEvent
    data object NavigateToRememberMeHintDialog : NavigationEvent
    data object NavigateBack : NavigationEvent

    data object Login : NavigationEvent
}
