/*
 * Contract for storing the selected sign-up country, or clearing it with null.
 */
package de.bravivan.authentication.registration.country.domain

import de.bravivan.authentication.registration.country.domain.model.SignUpCountry

interface SelectCountryRegistrationCountryUseCase {
    operator fun invoke(country: SignUpCountry?)
}
