/*
 * These are the texts and discount parameters the dialog shows, built from the model and the
 * user's name.
 */
package de.bravivan.discountdialog.view.model

import de.bravivan.ixdelin.discount.model.DiscountParams

data class DiscountDialogUiState(
    val title: String,
    val message: String,
    val legalText: String,
    val buttonText: String,
    val discount: DiscountParams,
)
