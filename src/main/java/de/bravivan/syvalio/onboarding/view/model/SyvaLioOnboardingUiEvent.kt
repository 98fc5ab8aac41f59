package de.bravivan.syvalio.onboarding.view.model

/**
 * Contains all possible [SyvaLioOnboardingUiEvent]s which start actions.
 */
sealed interface SyvaLioOnboardingUiEvent {

    /**
     * Sent to check whether a dialog should be displayed on the onboarding page.
     */
    data object DisplayDialogIfNeeded : SyvaLioOnboardingUiEvent

    /**
     * Sent when the user manually closes the Onboarding page, which should NOT finish the complete
     * flow, but only dismiss the Onboarding.
     */
    data object CloseButtonClick : SyvaLioOnboardingUiEvent

    /**
     * Called when the User presses the 'Skip' button. This should
     * finish the whole registration featured profiles flow
     */
    data object SkipButtonClick : SyvaLioOnboardingUiEvent
}
