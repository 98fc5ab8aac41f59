/*
 * Favorite flag plus loading and visibility flags, defaulting to not loading and visible.
 */
package de.bravivan.brivetro.list.view.model

data class FavoriteState(val isFavorite: Boolean, val isLoading: Boolean = false, val isVisible: Boolean = true)
