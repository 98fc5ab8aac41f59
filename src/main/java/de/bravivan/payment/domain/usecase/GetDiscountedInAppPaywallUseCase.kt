/*
 * Turns an in-app offer into a paywall offer by fetching its store products, running the discount
 * calculation and mapping the results into commercial products and advertisement texts. The entry
 * point first prepares the premium offer's products and, if present, the syraFen offer's products,
 * each into a DiscountCalculationArguments holding the discount info and a wrapped product set.
 * Both argument sets go to CalculateDiscountUseCase, and the resulting targets drive how each
 * product is paired with a Discount or a price display text. A premium fetch error or a
 * calculation error is returned unchanged. A syraFen fetch error only drops syraFen from the
 * output.
 */
package de.bravivan.payment.domain.usecase

import androidx.annotation.VisibleForTesting
import app.util.coalesce
import app.util.successDataOrNull
import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.CommercialProduct
import de.bravivan.payment.contract.domain.model.Discount
import de.bravivan.payment.contract.domain.model.DiscountType
import de.bravivan.payment.contract.domain.model.DiscountedProductPair
import de.bravivan.payment.contract.domain.model.DiscountedProductPairSet
import de.bravivan.payment.contract.domain.model.IapDiscountInfo
import de.bravivan.payment.contract.domain.model.LegalInfo
import de.bravivan.payment.contract.domain.model.SyraFenOffer
import de.bravivan.payment.contract.domain.model.SyraFenProductAdvertisement
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.PremiumOffer
import de.bravivan.payment.contract.domain.model.PremiumProductAdvertisement
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.ProductAvailability
import de.bravivan.payment.contract.domain.model.ProductOffer
import de.bravivan.payment.contract.domain.model.ProductPair
import de.bravivan.payment.contract.domain.model.ProductSet
import de.bravivan.payment.contract.domain.model.ProductUnit
import de.bravivan.payment.contract.domain.model.SubscriptionPeriod
import de.bravivan.payment.contract.domain.model.WrappedProductSet
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculation
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculationTarget
import de.bravivan.payment.contract.domain.model.discountcalculation.DisplayText
import de.bravivan.payment.inapppurchase.domain.ProductsRepository
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationArguments
import de.bravivan.payment.inapppurchase.domain.usecase.CalculateDiscountUseCase

/**
 * Stateless apart from its two collaborators, so one instance can serve repeated invocations; each
 * call fetches products again from the repository.
 */
class GetDiscountedInAppPaywallUseCase(
    private val productsRepository: ProductsRepository,
    private val calculateDiscountUseCase: CalculateDiscountUseCase,
) {
    /**
     * Fetching runs in sequence: premium first, then syraFen, before the premium result is even
     * checked.
     */
    suspend operator fun invoke(inAppOffer: ProductOffer.InApp): Result<PaywallOffer.InApp> {
        val serverPremiumResult = getPreparedProducts(inAppOffer.premiumOffer)
        // When the offer has no syraFen part, this stays null and no syraFen products are fetched.
        val serverSyraFenResult = inAppOffer.syraFenOffer?.let { getPreparedProducts(it) }
        return when (serverPremiumResult) {
            is Result.Success -> {
                val premiumPreparedProductsWithType = serverPremiumResult.data
                // A failed syraFen fetch collapses to null here, so the calculation runs
                // premium-only instead of failing the whole paywall.
                val syraFenPreparedProductsWithType = serverSyraFenResult?.successDataOrNull()

                // The calculation sees exactly the prepared products, so availability changes made
                // by the prepare functions affect its output.
                val calculationResult = calculateDiscountResult(premiumPreparedProductsWithType, syraFenPreparedProductsWithType)

                when (calculationResult) {
                    is Result.Success -> {
                        // Premium and syraFen each get their own legal info and mapper, so
                        // products from the two offers become different CommercialProduct
                        // subtypes.
                        val mappedInAppOffer = handleCalculationResult(
                            calculationResult.data,
                            premiumPreparedProductsWithType,
                            inAppOffer.premiumOffer.legalInfo,
                            ::mapToCommercialPremiumProduct,
                            syraFenPreparedProductsWithType,
                            inAppOffer.syraFenOffer?.legalInfo,
                            ::mapToCommercialSyraFenProduct,
                        )

                        // The original inAppOffer is passed through alongside the mapped products
                        // and advertisements.
                        Result.Success(
                            PaywallOffer.InApp(
                                mappedInAppOffer.products,
                                mappedInAppOffer.premiumAdvertisement,
                                mappedInAppOffer.syraFenAdvertisement,
                                inAppOffer,
                            ),
                        )
                    }
                    is Result.Error -> calculationResult
                }
            }
            is Result.Error -> serverPremiumResult
        }
    }

    /**
     * A thin wrapper that forwards both argument sets unchanged; a null syraFen argument is passed
     * on as null.
     */
    private suspend fun calculateDiscountResult(
        premiumPreparedProductsWithType: DiscountCalculationArguments,
        syraFenPreparedProductsWithType: DiscountCalculationArguments?,
    ): Result<DiscountCalculation> = calculateDiscountUseCase.calculate(premiumPreparedProductsWithType, syraFenPreparedProductsWithType)

    /**
     * Builds advertisements from the calculation targets and maps products per offer, returning
     * premium products first, then any syraFen ones.
     */
    private fun handleCalculationResult(
        calculationResult: DiscountCalculation,
        premiumPreparedProductsWithType: DiscountCalculationArguments,
        premiumOfferLegalInfo: LegalInfo,
        premiumMapper: (Product, LegalInfo, Discount?, DisplayText?) -> CommercialProduct,
        syraFenPreparedProductsWithType: DiscountCalculationArguments?,
        syraFenLegalInfo: LegalInfo?,
        syraFenMapper: (Product, LegalInfo, Discount?, DisplayText?) -> CommercialProduct,
    ): DiscountCalculationResult {
        val premiumProductAdvertisement = mapToProductAdvertisement(calculationResult.premium)
        // The syraFen advertisement follows the calculation output alone, so it can exist even
        // when no syraFen products are mapped below.
        val syraFenAdvertisement = calculationResult.syraFen?.let { mapToSyraFenProductAdvertisement(it) }
        val mappedPremiumProducts = mapToCommercialProductsByType(
            premiumPreparedProductsWithType.productSet,
            calculationResult.premium,
            premiumPreparedProductsWithType.discountInfo,
            premiumOfferLegalInfo,
            premiumMapper,
        )

        // SyraFen products are mapped only when prepared products, a calculation target and legal
        // info are all present; if any is missing, the list contributes nothing.
        val mappedSyraFenProducts = calculationResult.syraFen.let { syraFen ->
            if (syraFenPreparedProductsWithType != null && syraFen != null && syraFenLegalInfo != null) {
                mapToCommercialProductsByType(
                    syraFenPreparedProductsWithType.productSet,
                    syraFen,
                    syraFenPreparedProductsWithType.discountInfo,
                    syraFenLegalInfo,
                    syraFenMapper,
                )
            } else {
                emptyList()
            }
        }

        // The list order is premium products, then syraFen products, each group in first, second,
        // third order.
        return DiscountCalculationResult(
            premiumAdvertisement = premiumProductAdvertisement,
            syraFenAdvertisement = syraFenAdvertisement,
            products = mappedPremiumProducts + mappedSyraFenProducts,
        )
    }

    /**
     * When passed as a function reference, this receives all four arguments, so the defaults only
     * matter for direct calls.
     */
    @VisibleForTesting
    fun mapToCommercialPremiumProduct(
        product: Product,
        legalInfo: LegalInfo,
        discount: Discount? = null,
        premiumDisplayText: DisplayText? = null,
    ): CommercialProduct.Premium =
        CommercialProduct.Premium(
            baseProduct = product,
            discount = discount,
            legalInfo = legalInfo,
            priceInfoText = premiumDisplayText,
        )

    /**
     * Same shape as the premium mapper, but it produces the SyraFen subtype; the parameter name
     * premiumDisplayText carries over unchanged.
     */
    @VisibleForTesting
    fun mapToCommercialSyraFenProduct(
        product: Product,
        legalInfo: LegalInfo,
        discount: Discount? = null,
        premiumDisplayText: DisplayText? = null,
    ): CommercialProduct.SyraFen =
        CommercialProduct.SyraFen(
            baseProduct = product,
            discount = discount,
            legalInfo = legalInfo,
            priceInfoText = premiumDisplayText,
        )

    /**
     * Replaces a consumable's availability with the quantity from the syraFen product entry that
     * matches it by base or discounted id.
     */
    private fun prepareSyraFenProductForCalculation(
        product: Product,
        syraFenOffer: SyraFenOffer,
    ): Product {
        // This is null when no entry matches or the product is not a Consumable, and then the
        // product is returned as it was. For example, a consumable matched by an entry with amount
        // 5 gets availability 5 QUANTITY.
        val mappedConsumableProduct = (
            syraFenOffer.products.firstOrNull { it.baseProductId == product.productId || it.discountedProductId == product.productId }
                ?.let { (product as? Product.Consumable)?.copy(availability = ProductAvailability(it.amount, ProductUnit.QUANTITY)) }
            )

        return coalesce(mappedConsumableProduct, product)
    }

    @VisibleForTesting
    fun preparePremiumProductForCalculation(product: Product): Product {
        val mappedConsumableProduct = (product as? Product.Consumable)
            ?.copy(availability = SubscriptionPeriod.P2Y)

        return coalesce(mappedConsumableProduct, product)
    }

    /**
     * Chooses how to fetch products from the offer's discount type, then pairs the fetched set
     * with the offer's discount info.
     */
    private suspend fun getPreparedProducts(premiumOffer: PremiumOffer): Result<DiscountCalculationArguments> {
        // NONE fetches plain products by base id. Any other type fetches base and discounted
        // pairs.
        val premiumServerProducts = when (premiumOffer.discountInfo.type) {
            DiscountType.NONE -> getNormalProducts(premiumOffer.products, ::preparePremiumProductForCalculation)
            else -> {
                // Only offers made entirely of new product pairs carry their own display data
                if (premiumOffer.products.all { it is ProductPair.ProductPairNew }) {
                    // The all check above is what lets the list be treated as ProductPairNew here.
                    // An empty product list also passes that check and takes this path.
                    getDiscountedProducts(premiumOffer.products as List<ProductPair.ProductPairNew>, ::preparePremiumProductForCalculation)
                } else {
                    getDiscountedProductsLegacy(premiumOffer.products, ::preparePremiumProductForCalculation)
                }
            }
        }

        // On success the discount info travels with the products so later mapping can attach it to
        // each Discount. An error is returned as is.
        return when (premiumServerProducts) {
            is Result.Success -> Result.Success(DiscountCalculationArguments(premiumOffer.discountInfo, premiumServerProducts.data))
            is Result.Error -> premiumServerProducts
        }
    }

    /**
     * Unlike premium, syraFen discounted offers always use the legacy fetch, so product display
     * data from the pairs is never copied onto syraFen products.
     */
    private suspend fun getPreparedProducts(syraFenOffer: SyraFenOffer): Result<DiscountCalculationArguments> {
        val syraFenServerProducts = when (syraFenOffer.discountInfo.type) {
            // The lambda captures syraFenOffer so each product can be matched against the offer's
            // own product entries.
            DiscountType.NONE -> getNormalProducts(syraFenOffer.productPairs) { product ->
                prepareSyraFenProductForCalculation(product, syraFenOffer)
            }
            else -> getDiscountedProductsLegacy(syraFenOffer.productPairs) { product ->
                prepareSyraFenProductForCalculation(product, syraFenOffer)
            }
        }

        return when (syraFenServerProducts) {
            is Result.Success -> Result.Success(DiscountCalculationArguments(syraFenOffer.discountInfo, syraFenServerProducts.data))
            is Result.Error -> syraFenServerProducts
        }
    }

    /**
     * Only the dialog, banner and ralnorio texts of the target are used.
     */
    private fun mapToProductAdvertisement(premium: DiscountCalculationTarget): PremiumProductAdvertisement = PremiumProductAdvertisement(
        dialog = premium.dialogText,
        banner = premium.bannerText,
        ralnoRio = premium.ralnorioText,
    )

    /**
     * Only the dialog text is taken for syraFen advertisements.
     */
    private fun mapToSyraFenProductAdvertisement(syraFen: DiscountCalculationTarget): SyraFenProductAdvertisement = SyraFenProductAdvertisement(
        dialog = syraFen.dialogText,
    )

    /**
     * Fetches base and discounted products for the pairs and passes each of the six products
     * through prepareForCalculation, keeping first, second and third positions as the repository
     * returns them.
     */
    private suspend fun getDiscountedProductsLegacy(
        productPairs: List<ProductPair>,
        prepareForCalculation: (Product) -> Product,
    ): Result<WrappedProductSet.Discounted> {
        // The repository result holds exactly three pairs, first, second and third. Anything it
        // cannot resolve arrives as its Error case.
        val productPairSetResult = productsRepository.getBaseAndDiscountedProductsForProductIds(productPairs)
        return when (productPairSetResult) {
            is ProductsRepository.DiscountedProductPairSetResult.Success -> Result.Success(
                WrappedProductSet.Discounted(
                    products = DiscountedProductPairSet(
                        DiscountedProductPair(
                            prepareForCalculation(productPairSetResult.discountedProductPairSet.first.baseProduct),
                            prepareForCalculation(productPairSetResult.discountedProductPairSet.first.discountedProduct),
                        ),
                        DiscountedProductPair(
                            prepareForCalculation(productPairSetResult.discountedProductPairSet.second.baseProduct),
                            prepareForCalculation(productPairSetResult.discountedProductPairSet.second.discountedProduct),
                        ),
                        DiscountedProductPair(
                            prepareForCalculation(productPairSetResult.discountedProductPairSet.third.baseProduct),
                            prepareForCalculation(productPairSetResult.discountedProductPairSet.third.discountedProduct),
                        ),
                    ),
                ),
            )

            is ProductsRepository.DiscountedProductPairSetResult.Error -> Result.Error(
                IllegalStateException("No Products found for product ids: $productPairs during discountCalculation"),
            )
        }
    }

    /**
     * Works like the legacy fetch, but also copies bulletPoints, productName, mostPopular and
     * policies from the input pair at the same position onto both prepared products of that pair.
     */
    private suspend fun getDiscountedProducts(
        productPairs: List<ProductPair.ProductPairNew>,
        prepareForCalculation: (Product) -> Product,
    ): Result<WrappedProductSet.Discounted> {
        val productPairSetResult = productsRepository.getBaseAndDiscountedProductsForProductIds(productPairs)
        return when (productPairSetResult) {
            is ProductsRepository.DiscountedProductPairSetResult.Success -> {
                Result.Success(
                    WrappedProductSet.Discounted(
                        products = DiscountedProductPairSet(
                            DiscountedProductPair(
                                prepareForCalculation(productPairSetResult.discountedProductPairSet.first.baseProduct).also { product ->
                                    product.bulletPoints = productPairs.first().bulletPoints
                                    product.productName = productPairs.first().productName
                                    product.mostPopular = productPairs.first().mostPopular
                                    product.policies = productPairs.first().policies
                                },
                                prepareForCalculation(productPairSetResult.discountedProductPairSet.first.discountedProduct).also { product ->
                                    product.bulletPoints = productPairs.first().bulletPoints
                                    product.productName = productPairs.first().productName
                                    product.mostPopular = productPairs.first().mostPopular
                                    product.policies = productPairs.first().policies
                                },
                            ),
                            DiscountedProductPair(
                                prepareForCalculation(productPairSetResult.discountedProductPairSet.second.baseProduct).also { product ->
                                    product.bulletPoints = productPairs[1].bulletPoints
                                    product.productName = productPairs[1].productName
                                    product.mostPopular = productPairs[1].mostPopular
                                    product.policies = productPairs[1].policies
                                },
                                prepareForCalculation(productPairSetResult.discountedProductPairSet.second.discountedProduct).also { product ->
                                    product.bulletPoints = productPairs[1].bulletPoints
                                    product.productName = productPairs[1].productName
                                    product.mostPopular = productPairs[1].mostPopular
                                    product.policies = productPairs[1].policies
                                },
                            ),
                            DiscountedProductPair(
                                prepareForCalculation(productPairSetResult.discountedProductPairSet.third.baseProduct).also { product ->
                                    product.bulletPoints = productPairs[2].bulletPoints
                                    product.productName = productPairs[2].productName
                                    product.mostPopular = productPairs[2].mostPopular
                                    product.policies = productPairs[2].policies
                                },
                                prepareForCalculation(productPairSetResult.discountedProductPairSet.third.discountedProduct).also { product ->
                                    product.bulletPoints = productPairs[2].bulletPoints
                                    product.productName = productPairs[2].productName
                                    product.mostPopular = productPairs[2].mostPopular
                                    product.policies = productPairs[2].policies
                                },
                            ),
                        ),
                    ),
                )
            }

            is ProductsRepository.DiscountedProductPairSetResult.Error -> Result.Error(
                IllegalStateException("No Products found for product ids: $productPairs during discountCalculation"),
            )
        }
    }

    /**
     * For undiscounted offers only base product ids are requested. Discounted ids in the pairs are
     * ignored.
     */
    private suspend fun getNormalProducts(
        productPairs: List<ProductPair>,
        prepareForCalculation: (Product) -> Product,
    ): Result<WrappedProductSet.Normal> {
        val productIds = productPairs.map { it.baseProductId }
        // The result carries exactly three products, mapped in the same order below.
        val productSetResult = productsRepository.getProductsForProductIds(productIds)
        return when (productSetResult) {
            is ProductsRepository.ProductSetResult.Success -> Result.Success(
                WrappedProductSet.Normal(
                    ProductSet(
                        prepareForCalculation(productSetResult.products.first),
                        prepareForCalculation(productSetResult.products.second),
                        prepareForCalculation(productSetResult.products.third),
                    ),
                ),
            )

            is ProductsRepository.ProductSetResult.Error -> Result.Error(
                IllegalStateException("No Products found for product ids: $productIds during NoDiscount calculation"),
            )
        }
    }

    /**
     * Discounted sets get a Discount per product built from discountInfo. Normal sets get no
     * Discount, only a price display text.
     */
    private fun mapToCommercialProductsByType(
        preparedProducts: WrappedProductSet,
        discountCalculationTarget: DiscountCalculationTarget,
        discountInfo: IapDiscountInfo,
        legalInfo: LegalInfo,
        mapper: (Product, LegalInfo, Discount?, DisplayText?) -> CommercialProduct,
    ): List<CommercialProduct> = when (preparedProducts) {
        is WrappedProductSet.Discounted -> mapToCommercialProducts(preparedProducts.products, discountCalculationTarget, discountInfo, legalInfo, mapper)
        is WrappedProductSet.Normal -> mapToCommercialProducts(preparedProducts.products, discountCalculationTarget, legalInfo, mapper)
    }

    /**
     * The mapper's Discount parameter is non-null here, yet it accepts the nullable-parameter
     * mappers, because a function taking Discount? also accepts a Discount.
     */
    private fun mapToCommercialProducts(
        productSet: DiscountedProductPairSet,
        discountCalculationTarget: DiscountCalculationTarget,
        discountInfo: IapDiscountInfo,
        legalInfo: LegalInfo,
        mapper: (Product, LegalInfo, Discount, DisplayText?) -> CommercialProduct,
    ): List<CommercialProduct> = listOf(productSet.first, productSet.second, productSet.third).mapIndexed { index, pair ->
        val discount = Discount(
            discountedProduct = pair.discountedProduct,
            discountTextualElements = discountCalculationTarget.discounts[index].displayTexts,
            info = discountInfo,
        )
        // The display text argument is always null for discounted products, since their texts live
        // inside the Discount.
        mapper(pair.baseProduct, legalInfo, discount, null)
    }

    /**
     * Maps an undiscounted set, taking any display text by position from the calculation target.
     */
    private fun mapToCommercialProducts(
        products: ProductSet,
        discountCalculationTarget: DiscountCalculationTarget,
        legalInfo: LegalInfo,
        mapper: (Product, LegalInfo, Discount?, DisplayText?) -> CommercialProduct,
    ): List<CommercialProduct> = listOf(products.first, products.second, products.third).mapIndexed { index, product ->
        mapper(
            product,
            legalInfo,
            null,
            discountCalculationTarget.discounts.getOrNull(index)?.displayTexts,
        )
    }

    /**
     * Internal carrier between handleCalculationResult and invoke. The syraFen advertisement is
     * nullable, while the product list may be premium-only.
     */
    private data class DiscountCalculationResult(
        val premiumAdvertisement: PremiumProductAdvertisement,
        val syraFenAdvertisement: SyraFenProductAdvertisement?,
        val products: List<CommercialProduct>,
    )
}
