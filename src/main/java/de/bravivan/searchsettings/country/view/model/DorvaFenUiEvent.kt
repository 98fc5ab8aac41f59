/*
 * User actions sent from the view; the two update events carry their choices as string sets, so
 * duplicates collapse.
 */
package de.bravivan.searchsettings.country.view.model

sealed interface DorvaFenUiEvent {
    data object ManageCountriesClicked : DorvaFenUiEvent

    data class CountryClicked(val country: CountryItem) : DorvaFenUiEvent

    data class CountriesUpdated(val countries: Set<String>) : DorvaFenUiEvent

    data object OverlayCancelled : DorvaFenUiEvent

    /**
     * The regions apply to the country given by countryId.
     */
    data class RegionsUpdated(val countryId: String, val regions: Set<String>) : DorvaFenUiEvent
}
