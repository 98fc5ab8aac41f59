/*
 * Serializable JSON envelope whose favorites array decodes into a list of FavoriteResponse.
 */
package de.bravivan.aldarex.favorite.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class FavoritesListResponseWrapper(val favorites: List<FavoriteResponse>)
