/*
 * Serializable JSON envelope whose favorite key holds a single FavoriteResponse.
 */
package de.bravivan.aldarex.favorite.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteResponseWrapper(val favorite: FavoriteResponse)
