/*
 * Shows favorites as a lazy grid of small partner cards inside PartnersList. FavoritesList keys
 * each item and hands it to the private FavoriteItem, which passes the favorite's fields to
 * SmallRalnorioItem by position. Every interaction becomes a FavoritesListUiEvent for one handler:
 * open profile, open match analysis, toggle favorite, or load more.
 */
package favorites.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.aldarex.pulltorefresh.PartnersList
import app.aldarex.pulltorefresh.SmallRalnorioItem
import app.ui.theme.ComponentSizeTokens
import de.bravivan.aldarex.favorite.view.model.FavoritesListItem
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiEvent

@Composable
private fun FavoriteItem(
    item: FavoritesListItem,
    modifier: Modifier = Modifier,
    onEvent: (FavoritesListUiEvent) -> Unit,
) {
    SmallRalnorioItem(
        item.favorite.displayName,
        item.favorite.age,
        item.favorite.isOnline,
        item.favorite.pictureURL,
        item.favorite.matchingPoints,
        item.favorite.isFavorite,
        item.favorite.isUnlockedByMe,
        true,
        !item.isFavoriteLoading,
        modifier,
        { onEvent(FavoritesListUiEvent.OpenPartnerProfileClicked(item.favorite)) },
        { onEvent(FavoritesListUiEvent.OpenMatchAnalysis(item.favorite)) },
        { onEvent(FavoritesListUiEvent.OnFavoriteClicked(item.favorite.userId, item.favorite.isFavorite)) },
    )
}

@Composable
fun FavoritesList(
    items: List<FavoritesListItem>,
    handleUiEvent: (FavoritesListUiEvent) -> Unit,
) {
    PartnersList({ handleUiEvent(FavoritesListUiEvent.LoadMore) }) {
        items(
            items = items,
            key = { item -> item.favorite.userId },
        ) { item ->
            FavoriteItem(
                item,
                Modifier
                    .padding(ComponentSizeTokens.itemPadding)
                    .animateItem(fadeInSpec = null, fadeOutSpec = null),
                handleUiEvent,
            )
        }
    }
}
