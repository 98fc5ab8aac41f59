/*
 * Bundles discount info, legal info and SyraFen product pairs; productPairs turns each pair into a
 * legacy pair, passing the discounted id before the base id and dropping amount.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

data class SyraFenOffer(
    val discountInfo: IapDiscountInfo,
    val legalInfo: LegalInfo,
    val products: List<SyraFenProductPair>,
) : Serializable {
    val productPairs: List<ProductPair>
        get() = products.map { ProductPair.ProductPairLegacy(it.discountedProductId, it.baseProductId) }
}
