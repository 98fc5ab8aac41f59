/*
 * A country is valid only when it is non-null and both its country and language strings are
 * non-empty; null yields false.
 */
package de.bravivan.authentication.registration.country.domain

import de.bravivan.authentication.registration.country.domain.model.SignUpCountry

internal class IsCountryValidRegistrationCountryUseCaseImpl : IsCountryValidRegistrationCountryUseCase {
    override fun invoke(country: SignUpCountry?): Boolean {
        return country?.let {
            it.country.isNotEmpty() && it.language.isNotEmpty()
        } ?: false
    }
}
