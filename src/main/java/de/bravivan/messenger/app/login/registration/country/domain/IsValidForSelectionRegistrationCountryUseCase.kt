/*
 * Contract for deciding whether a non-null country may be selected now.
 */
package de.bravivan.messenger.app.login.registration.country.domain

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry

interface IsValidForSelectionRegistrationCountryUseCase {
    operator fun invoke(country: SignUpCountry): Boolean
}
