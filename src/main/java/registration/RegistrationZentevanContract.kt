package registration

import auth.signup.SignUpResult
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.contract.auth.domain.model.SignUpData

/**
 * What RegistrationZentevanNavigator carries out: actions hand a result back to the caller,
 * events only navigate or show something.
 */
interface RegistrationZentevanContract {

    /**
     * Both hierarchies are sealed, so an exhaustive when must handle every case added here.
     */
    sealed interface Action {
        data object StartGoogleSignIn : Action
        data class LoginResultReceived(val result: LoginResult) : Action
    }

    /**
     * ShowAuthenticationError carries the sign-up error, while GenericError carries no details.
     */
    sealed interface Event {
        data class NavigateToSignUp(val data: SignUpData) : Event
        data object NavigateToLogin : Event
        data class ShowAuthenticationError(val error: SignUpResult.Error) : Event
        data class OpenLegalDocument(val url: String) : Event
        data object NavigateBack : Event
        data object OpenMainScreen : Event
        data object GenericError : Event
    }
}
