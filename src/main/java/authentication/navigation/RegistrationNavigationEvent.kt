package authentication.navigation

import de.bravivan.auth.domain.model.LoginResult

/**
 * Events the email registration screen sends to its fragment. The screen's navigation requests are
 * the [DeviceVerificationNavigation.Event]s, which the sign-up navigator handles; a login result is
 * handed to the login response handler instead.
 */
sealed interface RegistrationNavigationEvent {

    /**
     * The automatic login after a sign-up (or its retry) returned this result.
     */
    data class LoginResultEvent(val loginResult: LoginResult) : RegistrationNavigationEvent
}
