/*
 * For one toggle key, builds a list that pairs each requested country code with the toggle, its
 * configured default and its per-country override. It reads both repositories once per country, so
 * the cost grows with the number of codes.
 */
package de.bravivan.countrytoggle.domain

import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.core.models.Result
import de.bravivan.debugtoogle.domain.DebugToggleRepository
import de.bravivan.debugtoogle.domain.model.ToggleWithValues
import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository

class GetCountryToggleValuesUseCaseImpl(
    private val debugToggleRepository: DebugToggleRepository,
    private val configurationRepository: ConfigurationRepository,
    private val features: Set<@JvmSuppressWildcards Toggle>,
):
    GetCountryToggleValuesUseCase {

    override suspend operator fun invoke(toggleKey: String, countryCodes: List<String>): List<Pair<String, ToggleWithValues>> {
        // Throws IllegalArgumentException when no injected toggle has this key, before any
        // repository is touched.
        val requestedToggle = requireNotNull(features.find { it.key == toggleKey })

        // The result keeps the order and any duplicates of countryCodes, and an empty list gives
        // an empty result.
        return countryCodes.map {
            val countryToggleValue = debugToggleRepository.getToggleByCountry(toggleKey, it)

            // A successful configuration fetch supplies the default, and on Error the toggle's own
            // defaultValue is used. A failed fetch for one country therefore never aborts the
            // whole list.
            val defaultValue = when(val configuration = configurationRepository.getConfigurationByCountry(toggleKey, it)) {
                is Result.Success ->  configuration.data.isEnabled
                is Result.Error ->  requestedToggle.defaultValue
            }
            it to ToggleWithValues(requestedToggle, defaultValue, countryToggleValue)
        }
    }
}
