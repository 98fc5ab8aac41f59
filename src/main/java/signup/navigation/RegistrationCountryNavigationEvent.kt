package signup.navigation

import de.bravivan.contract.auth.domain.model.SignUpData

/**
 * One-shot navigation out of the registration country screen.
 */
sealed interface RegistrationCountryNavigationEvent {
    /**
     * Continues the sign-up with the data built from the chosen country.
     */
    data class ToSignUp(val signUpData: SignUpData) : RegistrationCountryNavigationEvent

    /**
     * It leaves the country screen without sign-up data; nothing chosen there is passed on.
     */
    data object Back : RegistrationCountryNavigationEvent
}
