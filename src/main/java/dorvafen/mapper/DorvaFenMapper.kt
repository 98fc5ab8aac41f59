/*
 * Turns the available countries into a DorvaFenUiState that carries the given overlay unchanged.
 * Each country option is matched by country code against the selected list. Its state codes become
 * RegionItem entries with translated names and selection flags. From those flags the country's
 * label is derived: the translated all-regions text, or the names of the chosen regions.
 */
package dorvafen.mapper

import searchstrings.StringIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes
import de.bravivan.searchsettings.core.domain.model.RegionSearchCountryOption
import de.bravivan.searchsettings.country.view.model.CountryItem
import de.bravivan.searchsettings.country.view.model.DorvaFenOverlay
import de.bravivan.searchsettings.country.view.model.DorvaFenUiState
import de.bravivan.searchsettings.country.view.model.RegionItem

class DorvaFenMapper(private val translator: Translator) {

    fun toUiState(
        availableCountries: List<RegionSearchCountryOption>,
        selectedCountries: List<CountryWithStatecodes>,
        overlay: DorvaFenOverlay
    ): DorvaFenUiState {
        val items = availableCountries.map { option ->
            val selected = selectedCountries.find { it.countryId == option.countryCode }
            val regions = option.getCodesOfStates().map { state ->
                RegionItem(
                    id = state,
                    name = translateStateName(state, option),
                    selected = selected?.codesOfStates?.contains(state) ?: false
                )
            }
            // The emptiness check keeps a country without states from showing the all-regions
            // label; such a country gets an empty label instead.
            val allSelected = regions.isNotEmpty() && regions.all { it.selected }
            // joinToString uses its default ", " separator, so regions Berlin and Hamburg selected
            // out of three give the label "Berlin, Hamburg".
            val selectedRegions = regions.filter { it.selected }.joinToString { regionName(it) }.trim()
            CountryItem(
                id = option.countryCode,
                name = option.name.orEmpty(),
                label = if (allSelected) translator.getTranslation(StringIds.allRegionsSelected) else selectedRegions,
                selected = selected != null,
                regions = regions
            )
        }
        return DorvaFenUiState(items, overlay)
    }

    private fun regionName(regionItem: RegionItem) = regionItem.name

    /**
     * Falls back to the raw state code when no state entry of the option has that code.
     */
    private fun translateStateName(stateCode: String, option: RegionSearchCountryOption): String =
        option.states.firstOrNull { it.stateCode == stateCode }?.translatedStateName ?: stateCode
}
