/*
 * Models an offer as a sealed hierarchy: either a Hybrid offer with optional discount details, or
 * an Iap offer carrying product pairs and legal info, which is split into an undiscounted kind and
 * three discounted kinds.
 */
package de.bravivan.messenger.payment.productoffer.data.model

/**
 * Being sealed, a when over offers can cover every case without an else branch, and every variant
 * supplies bannerText.
 */
sealed class ProductOffer {
    abstract val bannerText: String

    data class Hybrid(
        override val bannerText: String,
        val discountInfo: DiscountInfo? = null
    ) : ProductOffer()

    /**
     * All Iap variants carry products and legalInfo, unlike Hybrid.
     */
    sealed class Iap : ProductOffer() {
        abstract val products: List<ProductPair>
        abstract val legalInfo: LegalInfo

        data class NoDiscount(
            override val bannerText: String,
            override val products: List<ProductPair>,
            override val legalInfo: LegalInfo
        ) : Iap()

        /**
         * Full, Limited and Savings have identical fields and differ only by type, so callers tell
         * them apart by class.
         */
        sealed class Discounted : Iap() {
            abstract val discountInfo: IapDiscountInfo

            data class Full(
                override val bannerText: String,
                override val products: List<ProductPair>,
                override val legalInfo: LegalInfo,
                override val discountInfo: IapDiscountInfo
            ) : Discounted()

            data class Limited(
                override val bannerText: String,
                override val products: List<ProductPair>,
                override val legalInfo: LegalInfo,
                override val discountInfo: IapDiscountInfo
            ) : Discounted()

            data class Savings(
                override val bannerText: String,
                override val products: List<ProductPair>,
                override val legalInfo: LegalInfo,
                override val discountInfo: IapDiscountInfo
            ) : Discounted()
        }
    }
}
