package de.bravivan.messenger.favorites.data.model

import com.squareup.moshi.JsonClass

/**
 * ATTENTION: Property names *must* be the same than written outside to JSON file!
 */
@JsonClass(generateAdapter = true)
data class FavoritesListResponseWrapper(
    val favorites: List<FavoriteResponse>
)
