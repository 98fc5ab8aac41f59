/*
 * Holds the region-search country options; the list defaults to null rather than empty.
 */
package de.bravivan.searchsettings.core.domain.model

data class RegionSearchOptions(val countries: List<RegionSearchCountryOption>? = null)
