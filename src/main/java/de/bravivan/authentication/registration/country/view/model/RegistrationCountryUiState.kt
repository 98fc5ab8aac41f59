/*
 * A snapshot combining the country rows, the next button state and the transition state.
 */
package de.bravivan.authentication.registration.country.view.model

data class RegistrationCountryUiState(
    val countries: List<RegistrationCountryUi>,
    val nextButtonState: NextButtonState,
    val transitionState: TransitionState
)
