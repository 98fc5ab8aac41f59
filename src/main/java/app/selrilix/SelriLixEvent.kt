package app.selrilix

import de.bravivan.auth.domain.model.LoginResult

/**
 * One-shot events of the login pre-selector, sent by its view model. Navigation events go to
 * [SelriLixNavigator.navigate]; sign-in events to [SelriLixNavigator.signInWithGoogle], whose
 * result goes back to the view model; a login result goes through the login response handler.
 */
sealed interface SelriLixEvent {

    /**
     * Events for navigate. LoginResultReceived belongs to neither sub-interface, so a when over
     * these two alone does not cover it.
     */
    sealed interface SelriLixNavEvent : SelriLixEvent

    /**
     * Events that start a sign-in; the result goes back to the view model, not to navigate.
     */
    sealed interface SelriLixSignInEvent : SelriLixEvent

    data object NavigateToLogin : SelriLixNavEvent

    data object NavigateToForgotPassword : SelriLixNavEvent

    /** The remember-me hint (login credentials info). */
    data object NavigateToOnboarding : SelriLixNavEvent

    data object NavigateToRegistration : SelriLixNavEvent

    data class ShowToast(val message: String) : SelriLixNavEvent

    data object NavigateBack : SelriLixNavEvent

    data object OpenMainScreen : SelriLixNavEvent

    data class ShowMessageToast(val message: String) : SelriLixNavEvent

    /**
     * The hint is handed to the login screen along with the navigation.
     */
    data class NavigateToLoginWithHint(val hint: String) : SelriLixNavEvent

    data object OpenConsentsScreen : SelriLixNavEvent

    /**
     * Handled by signInWithGoogle rather than navigate.
     */
    data object SignInWithGoogle : SelriLixSignInEvent

    /** The server's answer to the login with the Google account. */
    data class LoginResultReceived(val result: LoginResult) : SelriLixEvent
}
