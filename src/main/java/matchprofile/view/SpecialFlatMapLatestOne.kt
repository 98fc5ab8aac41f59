/*
 * Re-emits every value of the view model's match-profile observation flow for the given user ID
 * into the collector.
 */
package matchprofile.view

import de.bravivan.core.domain.model.UserId
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class SpecialFlatMapLatestOne(private val viewModel: MatchProfileViewModelImpl) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, userId: Any?) {
        val observeMatchProfileUseCase = viewModel.observeMatchProfileUseCase
        // The UserId is passed boxed, not unwrapped.
        val id = userId as UserId
        collector.emitAll(observeMatchProfileUseCase(id))
    }
}
