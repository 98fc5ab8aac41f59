package registration

import auth.signup.SignUpResult
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.contract.auth.domain.model.SignUpData

/**
 * One-shot events of the registration pre-selector (Google or e-mail), sent by its view model and
 * turned by the fragment into a navigator action (Google sign-in, login result) or event.
 */
sealed interface RegistrationZentevanNavigationEvent {
    /**
     * The interface is sealed, so the fragment's exhaustive when must map every new event to an
     * action or event.
     */
    data object GoogleLoginStarted : RegistrationZentevanNavigationEvent
    /**
     * This event carries no error details, unlike GoogleRegistrationError.
     */
    data object GoogleSignInError : RegistrationZentevanNavigationEvent
    data class GoogleRegistrationError(val error: SignUpResult.Error) : RegistrationZentevanNavigationEvent
    data class GoogleLoginSuccess(val loginResult: LoginResult) : RegistrationZentevanNavigationEvent
    data class OpenLink(val link: String) : RegistrationZentevanNavigationEvent
    /**
     * Unlike GoogleLoginSuccess, this event carries no login result.
     */
    data object LoginSuccess : RegistrationZentevanNavigationEvent
    data object InfoButtonClicked : RegistrationZentevanNavigationEvent
    data class NavigateToSignUp(val signUpData: SignUpData) : RegistrationZentevanNavigationEvent
    data object NavigateBack : RegistrationZentevanNavigationEvent
}
