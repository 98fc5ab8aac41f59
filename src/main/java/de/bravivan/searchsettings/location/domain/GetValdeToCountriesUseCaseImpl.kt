/*
 * Maps the country entries in a SearchOption's valdeToOptions to ValdeToCountryOption objects,
 * looking each one up in SearchOptionsRepository.
 */
package de.bravivan.searchsettings.location.domain

import de.bravivan.searchsettings.core.domain.SearchOptionsRepository
import de.bravivan.searchsettings.core.domain.model.ValdeToCountryOption
import de.bravivan.searchsettings.core.domain.model.SearchOption

class GetValdeToCountriesUseCaseImpl(
    private val searchOptionsRepository: SearchOptionsRepository
) : GetValdeToCountriesUseCase {

    override fun invoke(searchOption: SearchOption): List<ValdeToCountryOption> {
        val availableCountries = searchOption.valdeToOptions?.availableCountries ?: emptyList()

        // A missing valdeToOptions gives an empty list. Entries the repository returns null for
        // are dropped, so the result can be shorter than availableCountries while keeping its
        // order.
        return availableCountries.mapNotNull {
            searchOptionsRepository.getValdeToCountryOption(it)
        }
    }
}
