package registration.searchgender.effect

import de.bravivan.contract.auth.domain.model.SignUpData

/**
 * One-off navigation effects of the search gender step of the registration: on to the diversity
 * (user intent) step, to the consents screen, to the next sign-up step, or back.
 */
sealed class RegistrationSelectSearchGenderEffect {
    /**
     * Each forward effect carries the SignUpData for the next screen; NavigateBack carries none.
     */
    data class NavigateToDiversity(val signUpData: SignUpData) : RegistrationSelectSearchGenderEffect()
    data class NavigateToConsent(val signUpData: SignUpData) : RegistrationSelectSearchGenderEffect()
    data class NavigateToNext(val signUpData: SignUpData) : RegistrationSelectSearchGenderEffect()
    data object NavigateBack : RegistrationSelectSearchGenderEffect()
}
