/*
 * Top-level favorites screen that picks its body from FavoritesListUiState and routes every user
 * action to handleUiEvent. A Scaffold hosts a pull-to-refresh wrapper driven by isRefreshing,
 * whose refresh callback emits Refresh. Inside it, an error banner sits above the body: nothing
 * while Loading, the empty placeholder emitting OpenDiscoveryClicked, or the favorites grid.
 */
package favorites.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.aldarex.pulltorefresh.ErrorMessage
import app.aldarex.pulltorefresh.PullToRefreshWrapper
import app.res.ids.StringIds
import app.util.CommonUtils
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiEvent
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiState

@Composable
fun FavoritesListScreen(
    uiState: FavoritesListUiState,
    handleUiEvent: (FavoritesListUiEvent) -> Unit,
) {
    // Zero insets stop the Scaffold from adding system-bar padding; the padding it yields goes to
    // the wrapper.
    Scaffold(contentWindowInsets = WindowInsets(0.dp)) { padding ->
        PullToRefreshWrapper(
            uiState.isRefreshing,
            padding,
            { handleUiEvent(FavoritesListUiEvent.Refresh) },
        ) {
            Column {
                // Visibility comes from isErrorVisible alone, so the banner can show in any state.
                ErrorMessage(uiState.isErrorVisible, StringIds.favoritesErrorMessage)
                when (uiState) {
                    // Nothing is shown below the error message while loading
                    is FavoritesListUiState.Loading -> CommonUtils.doNothing()
                    is FavoritesListUiState.Empty -> EmptyFavorites(
                        onButtonClick = { handleUiEvent(FavoritesListUiEvent.OpenDiscoveryClicked) },
                    )
                    is FavoritesListUiState.Content -> FavoritesList(uiState.listItems, handleUiEvent)
                }
            }
        }
    }
}
