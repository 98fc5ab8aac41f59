/*
 * Serializable root of region-search options; countries is nullable, so callers must handle null.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class RegionSearchOptionsResponse(
    val countries: List<RegionSearchCountryOptionResponse>?,
)
