package de.bravivan.syvalio.onboarding.view.model

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel

/**
 * Navigation events emitted by the registration featured profiles onboarding.
 */
sealed interface OnboardingNavigationEvent {
    /**
     * Sent when the Onboarding is supposed to be removed from the UI view stack.
     */
    data object DismissOnboarding : OnboardingNavigationEvent

    /**
     * Sent when the user skipped the Onboarding and the whole
     * registration featured profiles flow should be finished.
     */
    data object FinishFlow : OnboardingNavigationEvent

    /**
     * Sent when a pop-up dialog regarding a premium offer should be displayed.
     */
    data class ShowPremiumDialog(val discountDialogModel: DiscountDialogModel) :
        OnboardingNavigationEvent

    /**
     * Default data object which does nothing.
     */
    data object DoNothing : OnboardingNavigationEvent
}
