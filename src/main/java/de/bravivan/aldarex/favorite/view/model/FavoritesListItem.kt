/*
 * Pairs a favorite with a flag telling whether it is loading.
 */
package de.bravivan.aldarex.favorite.view.model

import de.bravivan.aldarex.favorite.domain.model.Favorite

data class FavoritesListItem(val favorite: Favorite, val isFavoriteLoading: Boolean)
