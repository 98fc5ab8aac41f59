/*
 * Turns a paging result of favorites, plus the user ids whose favorite state is still loading,
 * into a single screen state. toUiState derives refreshing and error flags from the result's
 * subtype and passes them down. buildContentState picks Content whenever the result carries data;
 * otherwise it uses the empty state chosen for that result type.
 */
package favorite.view

import de.bravivan.contract.paging.domain.model.PagerResult
import de.bravivan.aldarex.favorite.domain.model.Favorite
import de.bravivan.aldarex.favorite.view.model.FavoritesListItem
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiState

class FavoritesListUiStateMapper {
    private fun PagerResult<Favorite>.mapToItems(
        favoriteStateLoadingIds: List<String>
    ): List<FavoritesListItem> {
        // Each item is marked loading when its userId appears in the list. The lookup scans the
        // list once per item.
        return data.map {
            FavoritesListItem(
                favorite = it,
                isFavoriteLoading = favoriteStateLoadingIds.contains(it.userId)
            )
        }
    }

    private fun PagerResult<Favorite>.buildContentState(
        favoriteStateLoadingIds: List<String>,
        isError: Boolean,
        isRefreshing: Boolean,
        emptyState: FavoritesListUiState
    ): FavoritesListUiState {
        return when {
            // Data wins over the result type: a Loading or Error result that still holds items
            // yields Content, with isErrorVisible and isRefreshing carried along.
            data.isEmpty() -> emptyState
            else -> FavoritesListUiState.Content(
                listItems = mapToItems(favoriteStateLoadingIds),
                isRefreshing = isRefreshing,
                isErrorVisible = isError
            )
        }
    }

    private fun isError(result: PagerResult<Favorite>) = result is PagerResult.Error
    private fun isRefreshing(result: PagerResult<Favorite>) = result is PagerResult.Refreshing

    fun toUiState(
        pagerResult: PagerResult<Favorite>,
        favoriteStateLoadingIds: List<String>
    ): FavoritesListUiState {
        val isRefreshing = isRefreshing(pagerResult)
        val isError = isError(pagerResult)
        // Only Loading with no data shows the full Loading state. Any other result type with no
        // data becomes Empty; for example, an Error with an empty list gives Empty with isError
        // true.
        return when (pagerResult) {
            is PagerResult.Loading -> pagerResult.buildContentState(
                favoriteStateLoadingIds = favoriteStateLoadingIds,
                isRefreshing = isRefreshing,
                isError = isError,
                emptyState = FavoritesListUiState.Loading
            )

            else -> pagerResult.buildContentState(
                favoriteStateLoadingIds = favoriteStateLoadingIds,
                isRefreshing = isRefreshing,
                isError = isError,
                emptyState = buildEmptyState(
                    isError = isError,
                    isRefreshing = isRefreshing
                )

            )
        }
    }

    private fun buildEmptyState(isError: Boolean, isRefreshing: Boolean) =
        FavoritesListUiState.Empty(isRefreshing, isError)
}
