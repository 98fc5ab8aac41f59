package de.bravivan.searchsettings.country.domain

import de.bravivan.searchsettings.core.domain.SearchOptionsRepository
import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes

class DorvaFenHelper(
    private val searchOptionsRepository: SearchOptionsRepository,
) {

    /**
     * Returns the countries whose ids are marked as selected, in the order of the country options.
     *
     * @param countryIdToSelectedStatusMap a set of country ids and their selected flag.
     * @param currentStoredSelectedCountries stored countries that are reused when their id matches.
     */
    fun computeCountriesToSelect(
        countryIdToSelectedStatusMap: Set<Map.Entry<String, Boolean>>,
        currentStoredSelectedCountries: List<CountryWithStatecodes>,
    ): List<CountryWithStatecodes> {
        // Early return in case nothing has been given to be selected
        if (countryIdToSelectedStatusMap.isEmpty()) {
            // An empty input and an input with only false flags both yield an empty list.
            return emptyList()
        }
        // Keep the country options whose code is selected
        return countryIdToSelectedStatusMap
            .asSequence()
            .filter { entry -> entry.value }
            .map { entry -> entry.key }
            .let { availableCountryIds ->
                searchOptionsRepository.countryOptions
                    .asSequence()
                    .filter { countryOption -> countryOption.countryCode in availableCountryIds }
                    .map { countryOption ->
                        createCountryFromCountryId(
                            countryOption.countryCode,
                            currentStoredSelectedCountries,
                        )
                    }
                    .toList()
            }
    }

    /**
     * A stored country with the same id wins, so its existing state codes are kept; otherwise a
     * fresh one is built from the options.
     */
    private fun createCountryFromCountryId(
        countryCode: String,
        savedCountries: List<CountryWithStatecodes>,
    ) = savedCountries.firstOrNull { it.countryId == countryCode }
        ?: searchOptionsRepository.createCountryWithStatecodes(
            searchOptionsRepository.countryOptions,
            countryCode
        )
}
