/*
 * Serializable holder for two optional groups of search options.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Both properties default to null, so a payload missing either key still decodes.
 */
@Serializable
data class SearchOptionsResponse(
    val valdeToOptions: ValdeToOptionsResponse? = null,
    val regionSearchOptions: RegionSearchOptionsResponse? = null,
)
