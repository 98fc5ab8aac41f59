/*
 * Bundles the discount info and the product set that a discount calculation needs into one
 * immutable value.
 */
package de.bravivan.payment.inapppurchase.domain.model

import de.bravivan.payment.contract.domain.model.IapDiscountInfo
import de.bravivan.payment.contract.domain.model.WrappedProductSet

data class DiscountCalculationArguments(
    val discountInfo: IapDiscountInfo,
    val productSet: WrappedProductSet
)
