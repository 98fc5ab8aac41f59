/*
 * Stores the chosen country, or null, in SignUpCountryRepository. The get-selected and
 * is-valid-for-selection use cases read it back from there as selectedCountry.
 */
package de.bravivan.messenger.app.login.registration.country.domain

import de.bravivan.authentication.registration.country.domain.SignUpCountryRepository

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry

class SelectCountryRegistrationCountryUseCaseImpl(private val signUpCountryRepository: SignUpCountryRepository) : SelectCountryRegistrationCountryUseCase {
    override operator fun invoke(country: SignUpCountry?) {
        signUpCountryRepository.selectCountry(country)
    }
}
