/*
 * Source of the countries offered at sign-up, read by GetCountriesRegistrationCountryUseCaseImpl.
 */
package de.bravivan.messenger.app.login.registration.country.domain

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry

interface SignUpCountriesRepository {
    val signUpCountries: List<SignUpCountry>
}
