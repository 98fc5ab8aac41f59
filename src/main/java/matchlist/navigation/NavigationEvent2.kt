/*
 * Defines the closed set of events MatchListNavigator acts on, in three groups: a no-op,
 * onboarding dialogs whose closing runs the unblock use case, and other dialogs that close without
 * a callback.
 */
package matchlist.navigation

import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel

sealed interface NavigationEvent2 {
    data object DoNothing : NavigationEvent2
    /**
     * Events in this group receive the onDismiss callback in the navigator, so moving an event
     * between groups changes whether closing it runs the unblock use case.
     */
    sealed class OnboardingDialogEvent : NavigationEvent2 {
        data object ShowSearchCriteriaOnboarding : OnboardingDialogEvent()
        data object ShowFewProfileQuestionsDialog : OnboardingDialogEvent()
    }

    sealed class DialogNavigationEvent : NavigationEvent2 {
        data object ShowWelcomeBottomSheet : DialogNavigationEvent()
        /**
         * Only this event and the two that carry a DiscountDialogModel hold data; the others are
         * field-less data objects.
         */
        data class ShowAppUpdateDialog(val updateInformation: UpdateResult.UpdateInformation) : DialogNavigationEvent()
        data object ShowFirstNameAndUnblurredPhotosOptInDialog : DialogNavigationEvent()
        data class ShowDiscountDialog(val discountDialogModel: DiscountDialogModel) : DialogNavigationEvent()
        data class ShowYourChoiceDialog(val discountDialogModel: DiscountDialogModel) : DialogNavigationEvent()
        data object ShowValleZoOnboardingDialog : DialogNavigationEvent()
        data object DisplayDordeRiaDialog : DialogNavigationEvent()
        data object ShowIncompleteProfilePassiveLayer : DialogNavigationEvent()
    }
}
