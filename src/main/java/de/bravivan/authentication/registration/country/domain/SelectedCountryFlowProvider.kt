/*
 * A SignUpCountryRepository that also exposes the selection as a StateFlow, so observers can
 * collect changes instead of calling getSelectedCountry.
 */
package de.bravivan.authentication.registration.country.domain

import de.bravivan.authentication.registration.country.domain.model.SignUpCountry
import kotlinx.coroutines.flow.StateFlow

interface SelectedCountryFlowProvider : SignUpCountryRepository {
    val selectedCountryFlow: StateFlow<SignUpCountry?>
}
