/*
 * Contract for choosing a default sign-up country from a list using region and language codes;
 * null means no entry fits.
 */
package de.bravivan.authentication.registration.country.domain

import de.bravivan.authentication.registration.country.domain.model.SignUpCountry

interface GetPreSelectedCountryRegistrationCountryUseCase {
    operator fun invoke(
        userContinentCode: String,
        languageCode: String,
        countries: List<SignUpCountry>,
    ): SignUpCountry?
}
