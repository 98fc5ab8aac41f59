/*
 * Returns the sign-up countries directly from the injected SignUpCountriesRepository and adds no
 * filtering or ordering of its own.
 */
package de.bravivan.authentication.registration.country.domain

import de.bravivan.authentication.registration.country.domain.model.SignUpCountry

internal class GetCountriesRegistrationCountryUseCaseImpl(
    private val countriesRepository: SignUpCountriesRepository,
) : GetCountriesRegistrationCountryUseCase {
    override fun invoke(): List<SignUpCountry> {
        return countriesRepository.getSignUpCountries()
    }
}
