/*
 * These are one-shot navigation requests from the view model: open the paywall with its
 * discount-layer origin, or close the dialog.
 */
package de.bravivan.discountdialog.view.model

import de.bravivan.core.android.model.PaywallOrigin

sealed interface DiscountDialogNavigationEvent {
    data class OpenPaywall(val origin: PaywallOrigin.DiscountLayer) : DiscountDialogNavigationEvent

    data object CloseDialog : DiscountDialogNavigationEvent
}
