/*
 * Runs the given action on a UI state once it has content, then cancels the captured scope; states
 * without content are ignored.
 */
package matchprofile.view

import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class RunInitialActionLambda(private val action: suspend (MatchProfileUiState) -> Unit, private val scope: CoroutineScope) {
    suspend operator fun invoke(state: MatchProfileUiState) {
        if (state.hasContent()) {
            action(state)
            scope.cancel()
        }
    }
}
