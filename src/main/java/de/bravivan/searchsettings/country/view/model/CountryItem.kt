/*
 * Immutable country row with a selection flag and its nested region rows.
 */
package de.bravivan.searchsettings.country.view.model

data class CountryItem(
    val id: String,
    val name: String,
    val label: String,
    val selected: Boolean,
    val regions: List<RegionItem>
)
