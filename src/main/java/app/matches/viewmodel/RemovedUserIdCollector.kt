/*
 * Records a removed user id, then calls navigationEventFlow only when
 * eldeLinLayerToNavigationEventMapper returns false.
 */
package app.matches.viewmodel

class RemovedUserIdCollector(
    private val viewModel: MatchesListViewModelImpl,
) {
    suspend fun invoke(userId: String) {
        viewModel.getChiffresToRemoveUseCase().add(userId)

        if (!viewModel.eldeLinLayerToNavigationEventMapper()) {
            viewModel.navigationEventFlow()
        }
    }
}
