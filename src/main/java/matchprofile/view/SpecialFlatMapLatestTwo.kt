/*
 * Re-emits every value of the view model's communication-rights observation flow for the given
 * user ID into the collector.
 */
package matchprofile.view

import de.bravivan.core.domain.model.UserId
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class SpecialFlatMapLatestTwo(private val viewModel: MatchProfileViewModelImpl) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, userId: Any?) {
        val observeCommunicationRightsUseCase = viewModel.observeCommunicationRightsUseCase
        // The use case takes the unwrapped id; input that is not a UserId throws
        // ClassCastException.
        val impl = (userId as UserId).unbox_impl()
        collector.emitAll(observeCommunicationRightsUseCase(impl))
    }
}
