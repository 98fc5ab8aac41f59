/*
 * Models the favorites list screen as loading, content or empty; Loading keeps the base defaults,
 * so it never reports refreshing or error.
 */
package de.bravivan.aldarex.favorite.view.model

sealed class FavoritesListUiState {

  open val isRefreshing = false
  open val isErrorVisible = false

  data class Content(
    val listItems: List<FavoritesListItem>,
    override val isRefreshing: Boolean,
    override val isErrorVisible: Boolean,
  ) : FavoritesListUiState()

  data object Loading : FavoritesListUiState()

  data class Empty(
    override val isRefreshing: Boolean,
    override val isErrorVisible: Boolean,
  ) : FavoritesListUiState()
}
