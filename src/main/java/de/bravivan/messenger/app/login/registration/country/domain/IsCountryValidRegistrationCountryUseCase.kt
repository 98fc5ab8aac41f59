package de.bravivan.messenger.app.login.registration.country.domain

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry

/**
 * Tells whether a possibly null country is usable.
 */
interface IsCountryValidRegistrationCountryUseCase {
    operator fun invoke(country: SignUpCountry?): Boolean
}
