package authentication.navigation

import auth.signup.SignUpResult

/**
 * Navigation of the email sign-up and device verification flow; a
 * [DeviceVerificationNavEventHandler] performs each [Event].
 */
interface DeviceVerificationNavigation {

    /**
     * Also a RegistrationNavigationEvent, so the registration screen sends these together with its
     * login results.
     */
    sealed interface Event : RegistrationNavigationEvent {
        /** Shows the authentication error dialog for a failed sign-up. */
        data class ShowError(val error: SignUpResult.Error) : Event

        data object NavigateUp : Event

        /** Starts the main activity and closes the current one. */
        data object OpenMainActivity : Event

        data class OpenLegalDocument(val url: String) : Event
    }
}
