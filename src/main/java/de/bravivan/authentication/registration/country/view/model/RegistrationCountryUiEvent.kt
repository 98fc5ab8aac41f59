/*
 * Lists the user and lifecycle actions the screen can report; only OnCountrySelected carries data,
 * the chosen row.
 */
package de.bravivan.authentication.registration.country.view.model

sealed interface RegistrationCountryUiEvent {
    data object OnViewCreated : RegistrationCountryUiEvent
    /**
     * Carries the whole row, not just its country string.
     */
    data class OnCountrySelected(val selectedCountry: RegistrationCountryUi) : RegistrationCountryUiEvent
    data object OnSpinnerOpened : RegistrationCountryUiEvent
    data object OnNextButtonClicked : RegistrationCountryUiEvent
    data object OnBackClicked : RegistrationCountryUiEvent
    data object OnTransitionAnimationEnd : RegistrationCountryUiEvent
}
