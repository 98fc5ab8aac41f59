/*
 * Contract for picking a preselected sign-up country from a country code, a language and a
 * candidate list. It may return null.
 */
package de.bravivan.messenger.app.login.registration.country.domain

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry

interface GetPreSelectedCountryRegistrationCountryUseCase {
    operator fun invoke(country: String, language: String, signUpCountries: List<SignUpCountry>): SignUpCountry?
}
