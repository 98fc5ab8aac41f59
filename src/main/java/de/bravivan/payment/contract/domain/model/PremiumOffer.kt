/*
 * Serializable value bundling discount and legal info with the list of offered product pairs.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

data class PremiumOffer(
    val discountInfo: IapDiscountInfo,
    val legalInfo: LegalInfo,
    val products: List<ProductPair>,
) : Serializable
