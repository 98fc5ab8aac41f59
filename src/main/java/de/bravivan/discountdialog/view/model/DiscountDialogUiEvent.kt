/*
 * These are the user actions that the screen passes to the view model's onUiEvent.
 */
package de.bravivan.discountdialog.view.model

sealed interface DiscountDialogUiEvent {
    object OnPremiumButtonClicked : DiscountDialogUiEvent

    object OnCancelButtonClicked : DiscountDialogUiEvent

    object OnBackPressed : DiscountDialogUiEvent
}
