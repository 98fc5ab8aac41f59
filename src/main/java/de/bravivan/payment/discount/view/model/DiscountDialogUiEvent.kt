/*
 * Three singleton user actions from the discount dialog: cancel, premium button and back press.
 */
package de.bravivan.payment.discount.view.model

sealed interface DiscountDialogUiEvent {

    object OnCancelButtonClicked : DiscountDialogUiEvent

    object OnPremiumButtonClicked : DiscountDialogUiEvent

    object OnBackPressed : DiscountDialogUiEvent
}
