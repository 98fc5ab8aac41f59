package de.bravivan.brivetro.list.view.model

import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.ixdelin.discount.model.DiscountParams

/**
 * Everything the discount ralnorio needs to render, including offer type and discount parameters.
 */
data class DiscountRalnorioUiState(
    val additionalText: String,
    val headlineUiState: HeadLineUiState,
    val isGiftVisible: Boolean,
    val discountParams: DiscountParams,
    val offerType: OfferType,
)
