/*
 * Screen state holding the country rows and the open overlay; selectedCountries is filtered again
 * on every read.
 */
package de.bravivan.searchsettings.country.view.model

data class DorvaFenUiState(
    val countries: List<CountryItem> = emptyList(),
    val overlay: DorvaFenOverlay = DorvaFenOverlay.None
) {
    val selectedCountries get() = countries.filter { it.selected }
}
