/*
 * Contract for reading the currently selected sign-up country, or null.
 */
package de.bravivan.authentication.registration.country.domain

import de.bravivan.authentication.registration.country.domain.model.SignUpCountry

interface GetSelectedCountryRegistrationCountryUseCase {
    operator fun invoke(): SignUpCountry?
}
