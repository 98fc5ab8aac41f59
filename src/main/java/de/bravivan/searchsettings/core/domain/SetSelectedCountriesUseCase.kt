/*
 * Hands the given list of countries with state codes to the country store's setCountries, the same
 * store the selected-countries flow is read from.
 */
package de.bravivan.searchsettings.core.domain

import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes
import app.searchsettings.state.CountryStateCodesStore

class SetSelectedCountriesUseCase(private val countryRepository: CountryStateCodesStore) {
    operator fun invoke(countries: List<CountryWithStatecodes>) {
        countryRepository.setCountries(countries)
    }
}
