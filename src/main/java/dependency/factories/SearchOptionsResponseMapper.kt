/*
 * Converts the remote search-options response into the domain SearchOption, copying fields one to
 * one. Each optional section (distance options, region options, region country list) stays null
 * when absent, so callers must treat null as "not offered" rather than empty.
 */
package dependency.factories

import app.mapping.Mapper
import de.bravivan.searchsettings.core.data.remote.model.SearchOptionsResponseWrapper
import de.bravivan.searchsettings.core.domain.model.ValdeToOption
import de.bravivan.searchsettings.core.domain.model.RegionSearchCountryOption
import de.bravivan.searchsettings.core.domain.model.RegionSearchOptions
import de.bravivan.searchsettings.core.domain.model.SearchOption
import de.bravivan.searchsettings.core.domain.model.StateOfCountry

class SearchOptionsResponseMapper: Mapper<SearchOptionsResponseWrapper, SearchOption> {
    override fun map(from: SearchOptionsResponseWrapper): SearchOption {
        return SearchOption(
            valdeToOptions = from.searchOptions.valdeToOptions?.let {
                // Countries and distance ranges are passed through unchanged.
                ValdeToOption(
                    availableCountries = it.availableCountries,
                    availableDistanceRanges = it.availableDistanceRanges
                )
            },
            regionSearchOptions = from.searchOptions.regionSearchOptions?.let {
                // Country list may be null and is kept null, but each present country's states
                // list is mapped without a null check; the translated country name becomes name.
                RegionSearchOptions(
                    countries = it.countries?.map { countryResponse ->
                        RegionSearchCountryOption(
                            countryCode = countryResponse.countryCode,
                            name = countryResponse.translatedCountryName,
                            states = countryResponse.states.map { stateResponse ->
                                StateOfCountry(
                                    stateCode = stateResponse.stateCode,
                                    translatedStateName = stateResponse.translatedStateName
                                )
                            }
                        )
                    }
                )
            }
        )
    }
}
