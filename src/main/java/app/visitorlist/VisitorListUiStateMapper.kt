package app.visitorlist

import de.bravivan.contract.paging.domain.model.PagerResult
import de.bravivan.aldarex.visitor.domain.model.Mitigation
import de.bravivan.aldarex.visitor.domain.model.Visitor
import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission
import de.bravivan.aldarex.visitor.view.model.VisitorListItem
import de.bravivan.aldarex.visitor.view.model.VisitorListUiState

class VisitorListUiStateMapper {
    /**
     * UNKNOWN falls back to the same premium teaser as PURCHASE_SUBSCRIPTION.
     */
    private val Mitigation.mappedItem: VisitorListItem
        get() = when (this) {
            Mitigation.PURCHASE_SUBSCRIPTION -> VisitorListItem.PremiumTeaserListItem
            Mitigation.UPGRADE_SUBSCRIPTION -> VisitorListItem.UpgradeTeaserListItem
            Mitigation.UNKNOWN -> VisitorListItem.PremiumTeaserListItem
        }

    private val Visitor.isObfuscated: Boolean
        get() = obfuscated

    /**
     * Only a Denied permission carries a mitigation; a null or any other permission yields null,
     * so no teaser is inserted.
     */
    private fun VisitorListPermission?.mitigationToShow(): Mitigation? =
        (this as? VisitorListPermission.Denied)?.mitigation

    private fun PagerResult<Visitor>.isRefreshing() = this is PagerResult.Refreshing

    private fun PagerResult<Visitor>.isInErrorState() = this is PagerResult.Error

    private fun List<Visitor>.buildUiState(
        favoriteStateLoadingIds: List<String>,
        isErrorState: Boolean,
        isRefreshing: Boolean,
        isLockedByPremiumFeatures: Boolean,
        loadingState: VisitorListUiState,
        permission: VisitorListPermission?
    ): VisitorListUiState {
        return if (this.isNotEmpty()) {
            val items = this
                .buildItems(
                    favoriteStateLoadingIds = favoriteStateLoadingIds,
                    permission = permission
                )

            // The negation of isLockedByPremiumFeatures is passed as the second argument.
            VisitorListUiState.Content(
                items,
                !isLockedByPremiumFeatures,
                isRefreshing,
                isErrorState
            )
        } else {
            loadingState
        }
    }

    /**
     * Uses Int.MAX_VALUE instead of -1 as the "no match" value.
     */
    private fun List<Visitor>.indexOfFirstOrMax(predicate: Visitor.() -> Boolean) =
        indexOfFirst(predicate).takeIf { it != -1 } ?: Int.MAX_VALUE

    private fun List<Visitor>.buildItems(
        favoriteStateLoadingIds: List<String>,
        permission: VisitorListPermission?
    ): List<VisitorListItem> {
        // The cast widens the element type so teaser items can be inserted next to VisitorItems.
        val mutableItems = (mapToVisitorItem(favoriteStateLoadingIds) as List<VisitorListItem>).toMutableList()
        val mitigationToShow = permission.mitigationToShow()
        val firstObfuscatedVisitorIndex = indexOfFirstOrMax { isObfuscated }

        if (mitigationToShow != null && firstObfuscatedVisitorIndex != Int.MAX_VALUE) {
            mutableItems.add(firstObfuscatedVisitorIndex, mitigationToShow.mappedItem)
        }
        return mutableItems
    }

    private fun List<Visitor>.mapToVisitorItem(favoriteStateLoadingIds: List<String>) =
        map {
            VisitorListItem.VisitorItem(
                visitor = it,
                isFavoriteLoading = it.userId in favoriteStateLoadingIds
            )
        }

    fun toUiState(
        pagerResult: PagerResult<Visitor>,
        favoriteStateLoadingIds: List<String>,
        isPremiumFeaturesUseCaseEnabled: Boolean,
        isLockedByPremiumFeatures: Boolean,
        permission: VisitorListPermission?
    ): VisitorListUiState {
        val isRefreshing = pagerResult.isRefreshing()
        val isError = pagerResult.isInErrorState()

        // Loading is tested before the premium flag, so a loading result that already has visitors
        // shows Content even when premium features are disabled, and an empty one shows Loading.
        // In the final branch an empty list gives Empty, which carries the refresh and error
        // flags.
        return when {
            pagerResult is PagerResult.Loading ->
                pagerResult.data.buildUiState(
                    favoriteStateLoadingIds = favoriteStateLoadingIds,
                    isErrorState = isError,
                    isRefreshing = isRefreshing,
                    isLockedByPremiumFeatures = isLockedByPremiumFeatures,
                    loadingState = VisitorListUiState.Loading,
                    permission = permission
                )

            isPremiumFeaturesUseCaseEnabled.not() ->
                VisitorListUiState.Deactivated(
                    isRefreshing = isRefreshing,
                    isErrorVisible = isError
                )

            else ->
                pagerResult.data.buildUiState(
                    favoriteStateLoadingIds = favoriteStateLoadingIds,
                    isErrorState = isError,
                    isRefreshing = isRefreshing,
                    isLockedByPremiumFeatures = isLockedByPremiumFeatures,
                    loadingState = VisitorListUiState.Empty(
                        isRefreshing = isRefreshing,
                        isErrorVisible = isError
                    ),
                    permission = permission
                )
        }
    }
}
