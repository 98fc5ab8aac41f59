/*
 * Contract for fetching the full list of countries offered during sign-up registration.
 */
package de.bravivan.messenger.app.login.registration.country.domain

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry

interface GetCountriesRegistrationCountryUseCase {
    operator fun invoke(): List<SignUpCountry>
}
