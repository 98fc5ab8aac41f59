/*
 * Decides whether the suggestion list should show the incomplete-profile dialog, ignoring Params
 * and relying only on two injected use cases, returning ShowIncompleteProfileDialog when both
 * agree and DoNothing otherwise.
 */
package app.brivetro.dialog

import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Params
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Result
import de.bravivan.user.domain.ShouldShowCompletenessOnboardingUseCase

class IncompleteProfileDialogDisplayStrategy(
    private val newNudgesEnabledUseCase: NewNudgesEnabledUseCase,
    private val shouldShowCompletenessOnboarding: ShouldShowCompletenessOnboardingUseCase,
) : SuggestionListDialogDisplayStrategy {

    override suspend fun apply(params: Params): Result = when {
        doesApply() -> Result.ShowIncompleteProfileDialog
        else -> Result.DoNothing
    }

    private suspend fun doesApply(): Boolean {
        return when {
            // The completeness check runs only after the new-nudges check returns true; if nudges
            // are off it is never invoked and the result is false.
            newNudgesEnabledUseCase.invoke() -> shouldShowCompletenessOnboarding.invoke()
            else -> false
        }
    }
}
