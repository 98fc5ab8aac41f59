/*
 * Navigation outcomes of the refill dialog: close it or open the paywall.
 */
package de.bravivan.syrafen.refill.view.model

sealed class SyraFenRefillDialogNavigationEvent {
    data object CloseDialog : SyraFenRefillDialogNavigationEvent()
    data object NavigateToPaywall : SyraFenRefillDialogNavigationEvent()
}
