/*
 * Collects favourites updates from a flow and forwards each emitted value, through
 * handleFavoritesStateUpdate, to the view model's updateFavoriteStateStatic.
 */
package app.matches.viewmodel

import de.bravivan.partner.favorite.domain.model.FavoritesStateUpdateData
import kotlinx.coroutines.flow.FlowCollector

class FavoritesStateCollector<T>(
    private val viewModel: MatchesListViewModelImpl,
) : FlowCollector<FavoritesStateUpdateData> {
    override suspend fun emit(value: FavoritesStateUpdateData) {
        handleFavoritesStateUpdate(value)
    }

    suspend fun handleFavoritesStateUpdate(data: FavoritesStateUpdateData) {
        viewModel.updateFavoriteStateStatic(data)
    }
}
