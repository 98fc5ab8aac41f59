/*
 * Lists the screen and click events the celebration screen reports; each one is a stateless
 * singleton.
 */
package de.bravivan.testfinishpaywall.view.model

sealed interface CelebrationUiEvent {
    data object OnCtaClick : CelebrationUiEvent

    data object ScreenView : CelebrationUiEvent

    data object OnOpenGiftClick : CelebrationUiEvent

    data object OnOpenGiftButtonClick : CelebrationUiEvent

    data object OnPaywallClosed : CelebrationUiEvent
}
