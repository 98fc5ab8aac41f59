/*
 * Turns premium and optional secondary discount arguments into one calculation request, with
 * exactly three product entries per product set. create sends each argument set through
 * createDiscountCalculationParam. That method branches on the WrappedProductSet subtype.
 * Discounted sets keep the discount type and pair each base price with its discounted price.
 * Normal sets get DiscountType.NONE and no discounted prices. Every branch ends in
 * mapProductToDiscountedCalculationProductInfo, so every entry has the same layout.
 */
package de.bravivan.payment.inapppurchase.domain.factory

import de.bravivan.payment.contract.domain.model.DiscountType
import de.bravivan.payment.contract.domain.model.DiscountedProductPairSet
import de.bravivan.payment.contract.domain.model.IapDiscountInfo
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.ProductAvailability
import de.bravivan.payment.contract.domain.model.ProductSet
import de.bravivan.payment.contract.domain.model.WrappedProductSet
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationArguments
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationInfo
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationProductInfo
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationRequestParam
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationRequestProductsParam

class DiscountCalculationRequestFactory {

    /**
     * The when is returned with no else branch, so it compiles only while Discounted and Normal
     * cover every WrappedProductSet.
     */
    private fun createDiscountCalculationParam(
        set: WrappedProductSet,
        info: IapDiscountInfo
    ): DiscountCalculationRequestProductsParam {
        return when (set) {
            is WrappedProductSet.Discounted ->
                createDiscountedRequest(
                    info,
                    set.products
                )

            is WrappedProductSet.Normal -> createNormalRequest(set.products)
        }
    }

    /**
     * The request keeps the type from the IapDiscountInfo, and each product entry carries both the
     * base price and the discounted price.
     */
    private fun createDiscountedRequest(
        info: IapDiscountInfo,
        set: DiscountedProductPairSet
    ): DiscountCalculationRequestProductsParam {
        return DiscountCalculationRequestProductsParam(
            mapDiscountCalculationInfo(info),
            mapProductPairSetToProductInfos(set)
        )
    }

    /**
     * The discount type is forced to DiscountType.NONE, and every discounted price is null,
     * whatever discount info was passed in.
     */
    private fun createNormalRequest(
        set: ProductSet
    ): DiscountCalculationRequestProductsParam {
        return DiscountCalculationRequestProductsParam(
            mapDiscountCalculationInfoWithoutRuntime(),
            mapProductSetToProductInfos(set)
        )
    }

    // Prefers the discounted product's availability, falling back to the base product's.
    private fun getRuntimeOfProducts(
        product: Product,
        discountedProduct: Product?
    ): ProductAvailability? = discountedProduct?.availability ?: product.availability

    /**
     * Only info.type is copied, and the second field is always null here.
     */
    private fun mapDiscountCalculationInfo(info: IapDiscountInfo): DiscountCalculationInfo {
        return DiscountCalculationInfo(info.type, null)
    }

    private fun mapDiscountCalculationInfoWithoutRuntime(): DiscountCalculationInfo {
        return DiscountCalculationInfo(DiscountType.NONE, null)
    }

    /**
     * The output keeps the order first, second, third and always has three entries, one per pair.
     */
    private fun mapProductPairSetToProductInfos(set: DiscountedProductPairSet): List<DiscountCalculationProductInfo> {
        return listOf(
            mapProductToDiscountedCalculationProductInfo(
                set.first.baseProduct,
                set.first.discountedProduct
            ),
            mapProductToDiscountedCalculationProductInfo(
                set.second.baseProduct,
                set.second.discountedProduct
            ),
            mapProductToDiscountedCalculationProductInfo(
                set.third.baseProduct,
                set.third.discountedProduct
            )
        )
    }

    /**
     * The discounted product is null for all three entries, so their runtime always comes from the
     * base product's availability.
     */
    private fun mapProductSetToProductInfos(set: ProductSet): List<DiscountCalculationProductInfo> {
        return listOf(
            mapProductToDiscountedCalculationProductInfo(set.first, null),
            mapProductToDiscountedCalculationProductInfo(set.second, null),
            mapProductToDiscountedCalculationProductInfo(set.third, null)
        )
    }

    /**
     * For example, a base of 9990000 micros and a discounted product of 4990000 micros give
     * (9990000, 4990000, the discounted availability, or the base availability if that is null).
     * With no discounted product the result is (9990000, null, the base availability).
     */
    private fun mapProductToDiscountedCalculationProductInfo(
        baseProduct: Product,
        product: Product?
    ): DiscountCalculationProductInfo {
        return DiscountCalculationProductInfo(
            baseProduct.priceAmountMicros,
            product?.priceAmountMicros,
            getRuntimeOfProducts(baseProduct, product)
        )
    }


    /**
     * The premium argument is mandatory and always produces a param, while the secondary one is
     * optional.
     */
    fun create(
        premiumArgs: DiscountCalculationArguments,
        secondaryArguments: DiscountCalculationArguments?
    ): DiscountCalculationRequestParam {
        val premiumDiscountParam = createDiscountCalculationParam(premiumArgs.productSet, premiumArgs.discountInfo)

        // A null secondaryArguments yields a null match-unlock param rather than an empty one, so the
        // request carries only the premium part.
        val syraFenDiscountParam = secondaryArguments?.let {
            createDiscountCalculationParam(it.productSet, it.discountInfo)
        }

        return DiscountCalculationRequestParam(premiumDiscountParam, syraFenDiscountParam)
    }
}
