/*
 * Reloads the matches list when forced, when the visible supercards call for it, or when the
 * lifestyle chips changed.
 */
package app.matches.viewmodel

class ReloadIfNecessaryCoroutine(
    private val force: Boolean,
    private val viewModel: MatchesListViewModelImpl,
) {
    suspend operator fun invoke() {
        if (force || viewModel.getShouldReloadMatchesListUseCase().shouldReload(
                viewModel.getVisibleSupercards(),
            ) || viewModel.getFetchAreLifestyleChipsChangedFlagUseCase().invoke()
        ) {
            viewModel.invalidateAndReloadStatic()

            // The chips flag is reset after reloading, so the same change triggers no second
            // reload.
            if (viewModel.getFetchAreLifestyleChipsChangedFlagUseCase().invoke()) {
                viewModel.getStoreAreLifestyleChipsChangedFlagUseCase().invoke(false)
            }
        }
    }
}
