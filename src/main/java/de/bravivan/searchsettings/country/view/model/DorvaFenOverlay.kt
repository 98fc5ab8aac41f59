/*
 * Says which overlay is open: none, the country list, or one country's regions.
 */
package de.bravivan.searchsettings.country.view.model

sealed interface DorvaFenOverlay {
    data object None : DorvaFenOverlay

    data class ManageCountries(val countries: List<CountryItem>) : DorvaFenOverlay

    data class ManageRegions(val country: CountryItem) : DorvaFenOverlay
}
