/*
 * Carries a chiffre and its new favorite state for a cache update.
 */
package de.bravivan.partner.favorite.data.model

data class FavoritesStateCacheUpdate(
    val chiffre: String,
    val newFavoriteState: Boolean,
)
