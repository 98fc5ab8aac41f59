/*
 * Contract for storing the chosen registration country. Passing null is allowed.
 */
package de.bravivan.messenger.app.login.registration.country.domain

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry

interface SelectCountryRegistrationCountryUseCase {
    operator fun invoke(country: SignUpCountry?)
}
