/*
 * Serializable favorites page; 20 or more entries marks it full, so another page may be loaded.
 */
package de.bravivan.aldarex.favorite.data.remote.model

import de.bravivan.contract.paging.domain.model.PageResponse
import kotlinx.serialization.Serializable

@Serializable
data class FavoritesPageResponse(
    val favorites: List<FavoriteResponse> = emptyList(),
) : PageResponse {
    override val canLoadMore = favorites.size >= 20
}
