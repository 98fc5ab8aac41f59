/*
 * Runs the given action, then dismisses the tooltip onboarding for the view model's current match
 * profile.
 */
package matchprofile.view

import kotlinx.coroutines.CoroutineScope

internal class TooltipDismissedLambda(private val action: suspend () -> Unit, private val viewModel: MatchProfileViewModelImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        action();
        viewModel.dismissTooltipOnboarding(viewModel.matchProfile);
    }
}
