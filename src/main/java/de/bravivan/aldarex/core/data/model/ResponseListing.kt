/*
 * Bundles one page of suggestions with its network state, its listing state, its offset and
 * whether the list changed.
 */
package de.bravivan.aldarex.core.data.model

import de.bravivan.aldarex.core.domain.model.ListingState
import de.bravivan.aldarex.core.data.model.NetworkState

data class ResponseListing(
    val value: List<SuggestionResponse>,
    val networkState: NetworkState,
    val listingState: ListingState,
    val offset: Int,
    val hasListChanged: Boolean
)
