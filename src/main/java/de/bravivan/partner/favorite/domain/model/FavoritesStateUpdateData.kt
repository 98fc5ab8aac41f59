/*
 * Carries a chiffre together with the favorite state it changed to.
 */
package de.bravivan.partner.favorite.domain.model

data class FavoritesStateUpdateData(val chiffre: String, val newFavoriteState: Boolean)
