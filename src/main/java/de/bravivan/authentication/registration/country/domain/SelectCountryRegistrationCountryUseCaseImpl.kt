/*
 * Writes the choice, including null, through SignUpCountryRepository.setSelectedCountry, the same
 * repository that the get and selection-validity use cases read from.
 */
package de.bravivan.authentication.registration.country.domain

import de.bravivan.authentication.registration.country.domain.model.SignUpCountry

internal class SelectCountryRegistrationCountryUseCaseImpl(
    private val signUpCountryRepository: SignUpCountryRepository,
) : SelectCountryRegistrationCountryUseCase {
    override fun invoke(country: SignUpCountry?) {
        signUpCountryRepository.setSelectedCountry(country)
    }
}
