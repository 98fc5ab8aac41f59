/*
 * Applies the screen params to the view model, firing one event first when they are match-profile
 * params.
 */
package matchprofile.view

import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.matchprofile.domain.model.ProfileParams
import kotlinx.coroutines.CoroutineScope

internal class InitializeLambda(private val params: ProfileParams, private val viewModel: MatchProfileViewModelImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Other ProfileParams types skip the event but are still applied.
        if (params is MatchProfileParams) {
            viewModel.eventFirer.fire(app.resources2.StyleIds.STYLE_4);
        }
        viewModel.applyParams(params);
    }
}
