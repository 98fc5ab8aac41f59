/*
 * Holds the selected sign-up country in memory, both as a state flow for observers and as a plain
 * field for direct reads. The flow starts as null until a country is set.
 */
package app.resources3

import de.bravivan.authentication.registration.country.domain.SelectedCountryFlowProvider
import de.bravivan.authentication.registration.country.domain.model.SignUpCountry
import kotlinx.coroutines.flow.MutableStateFlow

class SelectedCountryFlowProviderImpl: SelectedCountryFlowProvider {

    override val selectedCountryFlow = MutableStateFlow<SignUpCountry?>(null)
    private var selectedCountry: SignUpCountry? = null

    override fun getSelectedCountry(): SignUpCountry? {
        return selectedCountry
    }

    override fun setSelectedCountry(country: SignUpCountry?) {
        // The flow and the field are updated together, so observers and getSelectedCountry see the
        // same country.
        selectedCountryFlow.value = country
        selectedCountry = country
    }
}
