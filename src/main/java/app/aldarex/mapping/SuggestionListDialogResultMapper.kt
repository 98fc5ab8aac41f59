/*
 * Turns the result chosen by the suggestion-list dialog display strategy into the navigation event
 * that carries it out. Most results become fixed events. Update, discount and your-choice results
 * pass their payload along, and DoNothing maps to a no-op event.
 */
package app.aldarex.mapping

import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy
import matchlist.navigation.NavigationEvent2

class SuggestionListDialogResultMapper {

    /**
     * With no else branch, each result subtype needs a branch here before this compiles. The two
     * onboarding results become OnboardingDialogEvent, and all others except DoNothing become
     * DialogNavigationEvent. The incomplete-profile result becomes a passive-layer event.
     */
    fun mapDialogResult(from: SuggestionListDialogDisplayStrategy.Result) = when (from) {
        is SuggestionListDialogDisplayStrategy.Result.ShowWelcomeBottomSheet -> NavigationEvent2.DialogNavigationEvent.ShowWelcomeBottomSheet
        is SuggestionListDialogDisplayStrategy.Result.ShowIncompleteProfileDialog -> NavigationEvent2.DialogNavigationEvent.ShowIncompleteProfilePassiveLayer
        is SuggestionListDialogDisplayStrategy.Result.ShowFewProfileQuestionsDialog -> NavigationEvent2.OnboardingDialogEvent.ShowFewProfileQuestionsDialog
        is SuggestionListDialogDisplayStrategy.Result.ShowSearchCriteriaOnboarding -> NavigationEvent2.OnboardingDialogEvent.ShowSearchCriteriaOnboarding
        is SuggestionListDialogDisplayStrategy.Result.ShowAppUpdateDialog -> NavigationEvent2.DialogNavigationEvent.ShowAppUpdateDialog(
            from.updateInformation
        )
        is SuggestionListDialogDisplayStrategy.Result.ShowDiscountDialog -> NavigationEvent2.DialogNavigationEvent.ShowDiscountDialog(
            from.discountDialogModel
        )

        is SuggestionListDialogDisplayStrategy.Result.DoNothing -> NavigationEvent2.DoNothing
        is SuggestionListDialogDisplayStrategy.Result.ShowDordeRiaDialog -> NavigationEvent2.DialogNavigationEvent.DisplayDordeRiaDialog
        is SuggestionListDialogDisplayStrategy.Result.ShowYourChoiceDialog -> NavigationEvent2.DialogNavigationEvent.ShowYourChoiceDialog(
            from.discountDialogModel
        )

        is SuggestionListDialogDisplayStrategy.Result.ShowFirstNameAndUnblurredPhotosOptInDialog -> NavigationEvent2.DialogNavigationEvent.ShowFirstNameAndUnblurredPhotosOptInDialog
        is SuggestionListDialogDisplayStrategy.Result.ShowValleZoOnboardingDialog -> NavigationEvent2.DialogNavigationEvent.ShowValleZoOnboardingDialog
    }
}
