/*
 * Gates the featured-profiles onboarding dialog on two tracker lookups and a feature check,
 * ignoring Params; apply maps the outcome to ShowValleZoOnboardingDialog or DoNothing.
 */
package app.brivetro.dialog

import de.bravivan.contract.vallezo.domain.IsValleZoEnabledUseCase
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Params
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Result
import event.occurrence.EventOccurrenceTracker
import event.occurrence.ResourceIds

/**
 * Shows the product featured profiles onboarding dialog only while neither of the two tracked
 * events has occurred and the feature is enabled.
 */
class ValleZoOnboardingDialogDisplayStrategy(
    private val eventEngine: EventOccurrenceTracker,
    private val isValleZoEnabled: IsValleZoEnabledUseCase
) : SuggestionListDialogDisplayStrategy {

    override suspend fun apply(params: Params): Result {
        return when {
            doesApply() -> Result.ShowValleZoOnboardingDialog
            else -> Result.DoNothing
        }
    }

    /**
     * Both tracker lookups run on every call, before either one is inspected.
     */
    private suspend fun doesApply(): Boolean {
        val alreadySeen = eventEngine.alreadyOccured(ResourceIds.valleZoOnboardingShown)
        val didSearch = eventEngine.alreadyOccured(ResourceIds.searchPerformed)

        // isValleZoEnabled is invoked only when neither event has occurred, so a user who has seen
        // the onboarding or has searched never triggers the feature check.
        return when {
            alreadySeen || didSearch -> false
            else -> isValleZoEnabled()
        }
    }
}
