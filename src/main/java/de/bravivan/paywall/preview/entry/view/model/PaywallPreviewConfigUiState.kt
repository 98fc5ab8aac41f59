/*
 * Immutable snapshot of paywall preview settings: four boolean flags, a discount type and a
 * nullable remaining-day count.
 */
package de.bravivan.paywall.preview.entry.view.model

import de.bravivan.payment.contract.domain.model.DiscountType

data class PaywallPreviewConfigUiState(
    val tieredSubsEnabled: Boolean,
    val additionalSyraFenOfferEnabled: Boolean,
    val discountType: DiscountType,
    val remainingDays: Int?,
    val californiaCaseEnabled: Boolean,
    val termsAndConditionsCheckBoxEnabled: Boolean
)
