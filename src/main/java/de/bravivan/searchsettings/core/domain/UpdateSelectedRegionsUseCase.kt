/*
 * Passes a country id and its newly selected region codes to the country store's updateStateCodes.
 */
package de.bravivan.searchsettings.core.domain

import app.searchsettings.state.CountryStateCodesStore

class UpdateSelectedRegionsUseCase(private val countryRepository: CountryStateCodesStore) {
    operator fun invoke(countryId: String, selectedRegions: List<String>) {
        countryRepository.updateStateCodes(countryId, selectedRegions)
    }
}
