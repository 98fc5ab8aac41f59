/*
 * Contract for checking whether a sign-up country that may be null is usable.
 */
package de.bravivan.authentication.registration.country.domain

import de.bravivan.authentication.registration.country.domain.model.SignUpCountry

interface IsCountryValidRegistrationCountryUseCase {
    operator fun invoke(country: SignUpCountry?): Boolean
}
