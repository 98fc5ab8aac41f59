/*
 * Returns the selectedCountry held by SignUpCountryRepository, the same store that
 * SelectCountryRegistrationCountryUseCaseImpl writes to. The value may be null.
 */
package de.bravivan.messenger.app.login.registration.country.domain

import de.bravivan.authentication.registration.country.domain.SignUpCountryRepository

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry

class GetSelectedCountryRegistrationCountryUseCaseImpl(private val signUpCountryRepository: SignUpCountryRepository) : GetSelectedCountryRegistrationCountryUseCase {
    override operator fun invoke(): SignUpCountry? = signUpCountryRepository.selectedCountry
}
