/*
 * Groups optional valdeTo and region search options, both null unless given.
 */
package de.bravivan.searchsettings.core.domain.model

data class SearchOption(
    val valdeToOptions: ValdeToOption? = null,
    val regionSearchOptions: RegionSearchOptions? = null,
)
