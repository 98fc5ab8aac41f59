/*
 * Re-emits every value of the view model's like-observation flow for the given user ID into the
 * collector.
 */
package matchprofile.view

import de.bravivan.core.domain.model.UserId
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FlatMapLatestInvokeLambda(private val viewModel: MatchProfileViewModelImpl) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, userId: Any?) {
        val observeLikeUseCase = viewModel.observeLikeUseCase
        // Input that is not a UserId throws ClassCastException here.
        val impl = (userId as UserId).unbox_impl()
        collector.emitAll(observeLikeUseCase(impl))
    }
}
