/*
 * Contract for reading the country currently selected during registration, which may be null.
 */
package de.bravivan.messenger.app.login.registration.country.domain

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry

interface GetSelectedCountryRegistrationCountryUseCase {
    operator fun invoke(): SignUpCountry?
}
