package consentevents

import de.bravivan.contract.auth.domain.model.SignUpData

/**
 * Where the registration goes after the search gender step: on to sign-up (by e-mail or social),
 * to the consents screen first, or back.
 */
sealed class ConsentsNavigationEvent {
    /**
     * Every event except Back carries the sign-up data that the next screen continues with.
     */
    data class SignUp(val signUpData: SignUpData) : ConsentsNavigationEvent()
    data class SocialSignUp(val signUpData: SignUpData) : ConsentsNavigationEvent()
    data class ShowConsents(val signUpData: SignUpData) : ConsentsNavigationEvent()
    data object Back : ConsentsNavigationEvent()
}
