/*
 * A country is valid only when it is non-null and both its country and language strings are
 * non-empty. A null country gives false.
 */
package de.bravivan.messenger.app.login.registration.country.domain

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry

class IsCountryValidRegistrationCountryUseCaseImpl : IsCountryValidRegistrationCountryUseCase {
    override operator fun invoke(country: SignUpCountry?) =
        country?.let { it.country.isNotEmpty() && it.language.isNotEmpty() } ?: false
}
