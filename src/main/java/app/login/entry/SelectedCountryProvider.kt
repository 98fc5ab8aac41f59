/*
 * Exposes the source of the selected-country flow to implementers.
 */
package app.login.entry

import de.bravivan.authentication.registration.country.domain.SelectedCountryFlowProvider

interface SelectedCountryProvider {
    val countryFlowProvider: SelectedCountryFlowProvider
}
