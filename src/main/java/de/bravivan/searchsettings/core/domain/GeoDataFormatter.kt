/*
 * Builds a multi-line text of the selected countries and their regions, with one line per country.
 * Each line starts with the country name from the repository. If the country has a known option
 * and some state codes, the line goes on with ": " and then one of two things. When the number of
 * codes equals the option's state count, it is the translated all-regions label. Otherwise it is
 * the region names joined by ", ".
 */
package de.bravivan.searchsettings.core.domain

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes
import de.bravivan.searchsettings.core.domain.model.RegionSearchCountryOption
import app.resources.ids3.StringIds

class GeoDataFormatter(private val translator: Translator) {
    fun getRegionsTextWithCountryPrefix(
        countries: List<CountryWithStatecodes>,
        searchOptionsRepository: SearchOptionsRepository,
    ): String = buildString {
        countries.forEach {
            if (isNotEmpty()) {
                append(NEW_LINE)
            }
            append(getLabelForCountry(it, searchOptionsRepository))
        }
    }

    private fun getLabelForCountry(country: CountryWithStatecodes, repository: SearchOptionsRepository): String = buildString {
        append(repository.getCountryName(country.countryId))
        // Without a country option, only the name is printed, even if state codes are present.
        val countryOption = repository.getCountryOptionById(country.countryId) ?: return@buildString
        val stateCodesText = getLabelForStates(country.countryId, country.codesOfStates, countryOption, repository)
        append(stateCodesText)
    }

    private fun getLabelForStates(
        countryId: String,
        codesOfStates: List<String>,
        countryOption: RegionSearchCountryOption,
        repository: SearchOptionsRepository,
    ) = buildString {
        // No codes gives an empty string, so nothing follows the country name.
        if (codesOfStates.isEmpty()) {
            return@buildString
        }
        append(SEMICOLON_SPACE)
        // Every state of the country is selected
        if (codesOfStates.size == countryOption.states.size) {
            append(translator.getTranslation(StringIds.allRegions))
        } else {
            // For example, codes [A, B] of a country with three states give "Name: RegionA,
            // RegionB".
            append(getRegionsEnumerationText(codesOfStates, countryId, repository))
        }
    }

    private fun getRegionsEnumerationText(regionIds: List<String>, countryId: String, repository: SearchOptionsRepository): String = buildString {
        if (regionIds.isEmpty()) {
            return@buildString
        }
        regionIds.forEach { id ->
            if (isNotEmpty()) {
                append(COMMA_SPACE_SEPARATOR)
            }
            append(repository.getRegionName(countryId = countryId, regionId = id))
        }
    }
}

private const val COMMA_SPACE_SEPARATOR = ", "

private const val NEW_LINE = "\n"

private const val SEMICOLON_SPACE = ": "
