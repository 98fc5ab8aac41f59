/*
 * Forwards every action collected from a flow straight to the view model's dispatch method, one at
 * a time.
 */
package matchprofile.view

import de.bravivan.contract.matchprofile.domain.model.MatchProfileAction
import kotlinx.coroutines.flow.FlowCollector

internal class ActionCollector(private val viewModel: MatchProfileViewModelImpl) : FlowCollector<MatchProfileAction> {
    override suspend fun emit(value: MatchProfileAction) {
        viewModel.dispatchAction(value);
    }
}
