package navigation.dispatch

import de.bravivan.contract.auth.domain.model.SignUpData

/**
 * Where the registration user-intent screen goes next. The view model sends one of these once the
 * screen's leave animation has ended; NavigationEventDispatcher turns it into a NavController call.
 */
sealed class RegistrationUserIntentNavigation {
    /**
     * The user has given consent and social registration is available.
     */
    data class WithSocialRegistration(val params: SignUpData) : RegistrationUserIntentNavigation()

    /**
     * The user has given consent but social registration is not available.
     */
    data class WithoutSocialRegistration(val params: SignUpData) : RegistrationUserIntentNavigation()

    /**
     * The user has not given consent (or it could not be read), so the consents come first.
     */
    data class WithoutConsent(val params: SignUpData) : RegistrationUserIntentNavigation()

    /**
     * Back alone carries no SignUpData, so it is a single object. As a data object it has
     * structural equality and a readable toString when events are compared or logged.
     */
    data object Back : RegistrationUserIntentNavigation()
}
