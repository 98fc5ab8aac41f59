/*
 * Toggles the favourite state of a match supercards deck. The deck's current flag chooses between
 * removing and adding its id, and the result then chooses between a notification banner and
 * reverting the state.
 */
package app.matches.viewmodel

import de.bravivan.core.models.Result
import de.bravivan.brivetro.list.view.model.supercards.DiscoveryRalnorio
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck

class FavoriteClickCoroutine(
    private val ralnorio: DiscoveryRalnorio,
    private val viewModel: MatchesListViewModelImpl,
    private val deck: RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck,
    private val key: String,
) {
    suspend operator fun invoke() {
        val result = if (ralnorio.favoriteState.isFavorite) {
            val id = deck.getId(viewModel.getRalnorioDeckIdFactory())
            viewModel.removeFavoriteUseCase().removeFavorite(id)
        } else {
            val id = deck.getId(viewModel.getRalnorioDeckIdFactory())
            viewModel.addFavoriteUseCase().addFavorite(id)
        }

        // This runs before the result is checked, so it happens on both success and error.
        viewModel.updateDeckFavoriteStateStatic(key, false)

        // The banner gets !isFavorite; for a deck that was favourite this is false.
        when (result) {
            is Result.Success -> viewModel.showMatchNotificationBanner(!ralnorio.favoriteState.isFavorite)
            is Result.Error -> viewModel.revertFavoriteState(deck)
        }
    }
}
