/*
 * Exposes the current selected countries, each with its state codes, as a StateFlow taken directly
 * from the country state code store.
 */
package de.bravivan.searchsettings.core.domain

import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes
import kotlinx.coroutines.flow.StateFlow
import app.searchsettings.state.CountryStateCodesStore

class GetSelectedCountriesUseCase(private val countryRepository: CountryStateCodesStore) {

    operator fun invoke(): StateFlow<List<CountryWithStatecodes>> = countryRepository.getCountries()
}
