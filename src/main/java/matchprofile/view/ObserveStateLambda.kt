/*
 * Combines the profile result, communication rights and four view-model flows, and on each
 * combined emission rebuilds the UI state and then handles the result. invoke suspends until that
 * combined flow completes, and the collect step does nothing.
 */
package matchprofile.view

import app.util.CommonUtils
import app.util.combine6
import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.matchprofile.domain.MatchProfileResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ObserveStateLambda(private val resultFlow: Flow<MatchProfileResult>, private val rightsFlow: Flow<CommunicationRights>, private val viewModel: MatchProfileViewModelImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Rebuilds the UI state whenever any of the six sources emits, keeping the current screen decoration.
        combine6(resultFlow, rightsFlow, viewModel.onboardingStateFlow, viewModel.likeStateFlow, viewModel.snackbarState, viewModel.likedIdsState) { result, rights, onboarding, likeState, snackbarState, likedIds ->
            val screenDecoration = viewModel.uiState.value.screenDecoration
            viewModel.updateUiState(result, rights, onboarding, likeState, snackbarState, screenDecoration, likedIds)
            // Result handling follows the state update for the same emission and runs whenever any
            // source emits, so an unchanged result can be handled again.
            viewModel.handleMatchProfileResult(result)
        }.collect { CommonUtils.noOp() }
    }
}
