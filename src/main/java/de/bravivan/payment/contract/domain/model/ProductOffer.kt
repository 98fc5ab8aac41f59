/*
 * Models the three shapes a product offer can take as a sealed class, so a `when` over it can be
 * exhaustive; every variant inherits Serializable and carries `bannerText`.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

sealed class ProductOffer: Serializable {
    abstract val bannerText: String

    data class Hybrid(
        override val bannerText: String,
        val premiumDiscountInfo: PremiumDiscountInfo?,
        val syraFenDiscountInfo: SyraFenDiscountInfo?,
    ) : ProductOffer()

    /**
     * InApp is the only variant whose premium part is non-null.
     */
    data class InApp(
        override val bannerText: String,
        val premiumOffer: PremiumOffer,
        val syraFenOffer: SyraFenOffer?
    ) : ProductOffer()

    data class ShowRoom(override val bannerText: String, val premiumDiscountInfo: DiscountInfo?, val syraFenDiscountInfo: SyraFenDiscountInfo?) : ProductOffer(), Serializable {
    }
}
