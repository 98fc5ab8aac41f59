/*
 * Two navigation outcomes of the discount dialog: closing it, or opening the paywall with a
 * PaywallOrigin.
 */
package de.bravivan.payment.discount.view.model

import de.bravivan.core.android.model.PaywallOrigin

sealed interface DiscountDialogNavigationEvent {

    object CloseDialog : DiscountDialogNavigationEvent

    data class OpenPaywall(val origin: PaywallOrigin) : DiscountDialogNavigationEvent
}
