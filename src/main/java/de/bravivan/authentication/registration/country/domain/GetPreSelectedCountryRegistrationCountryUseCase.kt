package de.bravivan.authentication.registration.country.domain

import de.bravivan.authentication.registration.country.domain.model.SignUpCountry

/**
 * Picks the country to preselect from the given list, or null if none matches.
 */
interface GetPreSelectedCountryRegistrationCountryUseCase {
    operator fun invoke(
        country: String,
        language: String,
        signUpCountries: List<SignUpCountry>,
    ): SignUpCountry?
}
