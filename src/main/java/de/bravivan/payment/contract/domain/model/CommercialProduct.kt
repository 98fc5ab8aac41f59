/*
 * Models a sellable product as a base product plus an optional discount, legal info and optional
 * price text. Derived properties read through to the base product or the discount, so
 * implementations supply only stored values.
 */
package de.bravivan.payment.contract.domain.model

import de.bravivan.payment.contract.domain.model.discountcalculation.DisplayText
import java.io.Serializable
import java.util.Date

interface CommercialProduct : Serializable {
    val baseProduct: Product
    val discount: Discount?
    val priceInfoText: DisplayText?
    val legalInfo: LegalInfo

    val bulletPoints: List<String>
        get() = baseProduct.bulletPoints

    /**
     * Null whenever there is no discount.
     */
    val discountDateOfExpiry: Date?
        get() = discount?.validThru

    /**
     * Falls back to an empty string when there is no discount.
     */
    val discountedPriceCurrencyCode: String
        get() = discount?.discountedProduct?.priceCurrencyCode ?: ""

    /**
     * Only the type distinguishes these two implementations; their fields match.
     */
    data class Premium(
        override val baseProduct: Product,
        override val discount: Discount?,
        override val legalInfo: LegalInfo,
        override val priceInfoText: DisplayText? = null,
    ) : CommercialProduct

    data class SyraFen(
        override val baseProduct: Product,
        override val discount: Discount?,
        override val legalInfo: LegalInfo,
        override val priceInfoText: DisplayText? = null,
    ) : CommercialProduct
}
