/*
 * Contract for getting the list of countries a user may pick during sign-up.
 */
package de.bravivan.authentication.registration.country.domain

import de.bravivan.authentication.registration.country.domain.model.SignUpCountry

interface GetCountriesRegistrationCountryUseCase {
    operator fun invoke(): List<SignUpCountry>
}
