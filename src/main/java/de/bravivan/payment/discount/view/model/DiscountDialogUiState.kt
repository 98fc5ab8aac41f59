/*
 * Immutable display data for the discount dialog: four text fields plus the DiscountParams it
 * shows.
 */
package de.bravivan.payment.discount.view.model

import de.bravivan.ixdelin.discount.model.DiscountParams

data class DiscountDialogUiState(
    val title: String,
    val message: String,
    val legalText: String,
    val buttonText: String,
    val discount: DiscountParams,
)
