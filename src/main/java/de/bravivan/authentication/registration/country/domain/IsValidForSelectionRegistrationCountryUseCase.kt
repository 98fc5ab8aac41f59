/*
 * Contract for deciding whether a country may become the new sign-up selection.
 */
package de.bravivan.authentication.registration.country.domain

import de.bravivan.authentication.registration.country.domain.model.SignUpCountry

interface IsValidForSelectionRegistrationCountryUseCase {
    operator fun invoke(country: SignUpCountry): Boolean
}
