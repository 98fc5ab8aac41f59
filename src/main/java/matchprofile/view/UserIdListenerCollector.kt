/*
 * Sets the label of every menu extension to each user ID it collects, unwrapped to its string.
 */
package matchprofile.view

import de.bravivan.core.domain.model.UserId
import kotlinx.coroutines.flow.FlowCollector

internal class UserIdListenerCollector(private val viewModel: MatchProfileViewModelImpl) : FlowCollector<UserId> {
    public suspend fun notifyListeners(id: String) {
        val it = viewModel.menuExtensions.iterator();
        // With no menu extensions the ID is dropped.
        while (it.hasNext()) {
            it.next().setLabel(id);
        }
    }

    override suspend fun emit(value: UserId) {
        notifyListeners(value.unbox_impl());
    }
}
