/*
 * Allows a country to be selected only when it differs from the one already held in
 * SignUpCountryRepository and has a non-empty country and language. Equality is the data class
 * comparison of both fields, so reselecting the same pair returns false.
 */
package de.bravivan.messenger.app.login.registration.country.domain

import de.bravivan.authentication.registration.country.domain.SignUpCountryRepository

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry

class IsValidForSelectionRegistrationCountryUseCaseImpl(private val signUpCountryRepository: SignUpCountryRepository) :
    IsValidForSelectionRegistrationCountryUseCase {
    override operator fun invoke(country: SignUpCountry): Boolean {
        val alreadySelectedCountry = signUpCountryRepository.selectedCountry
        return (alreadySelectedCountry == null || country != alreadySelectedCountry) && country.country.isNotEmpty() && country.language.isNotEmpty()
    }
}
