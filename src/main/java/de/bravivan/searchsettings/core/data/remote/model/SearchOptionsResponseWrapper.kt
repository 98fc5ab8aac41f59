package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Just a wrapper around SearchOptionsResponse under a 'searchOptions' root property.
 */
@Serializable
data class SearchOptionsResponseWrapper(
    val searchOptions: SearchOptionsResponse,
)
