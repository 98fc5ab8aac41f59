/*
 * Lists the actions and lifecycle requests the favorites list screen can send, as one sealed
 * hierarchy so handlers can match every case exhaustively.
 */
package de.bravivan.aldarex.favorite.view.model

import de.bravivan.aldarex.favorite.domain.model.Favorite

sealed class FavoritesListUiEvent {
  /**
   * Carries only a user id and flag, not the whole Favorite.
   */
  data class OnFavoriteClicked(val userId: String, val isFavorite: Boolean) : FavoritesListUiEvent()
  data class OpenMatchAnalysis(val favorite: Favorite) : FavoritesListUiEvent()
  data class OpenPartnerProfileClicked(val favorite: Favorite) : FavoritesListUiEvent()
  data object Initialize : FavoritesListUiEvent()
  data object LoadMore : FavoritesListUiEvent()
  data object Refresh : FavoritesListUiEvent()
  data object OpenDiscoveryClicked : FavoritesListUiEvent()
}
