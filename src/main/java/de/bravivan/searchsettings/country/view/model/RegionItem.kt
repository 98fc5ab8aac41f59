/*
 * Immutable region row within a country, with its own selection flag.
 */
package de.bravivan.searchsettings.country.view.model

data class RegionItem(
    val id: String,
    val name: String,
    val selected: Boolean
)
