/*
 * Bundles one snapshot: items, network and listing states, an offset and a change flag.
 */
package de.bravivan.aldarex.core.domain.model

import de.bravivan.aldarex.core.data.model.NetworkState

data class Listing<T>(
    val value: List<T>,
    val networkState: NetworkState,
    val listingState: ListingState,
    val offset: Int,
    val hasListChanged: Boolean
)
