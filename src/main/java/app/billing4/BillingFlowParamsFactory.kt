package app.billing4

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import java.security.InvalidParameterException

class BillingFlowParamsFactory(
    private val billingFlowParamsBuilder: BillingFlowParams.Builder,
    private val billingFlowProductParamsBuilder: BillingFlowParams.ProductDetailsParams.Builder,
    private val getChiffre: GetUserChiffreUseCase,
) {
    /**
     * Only SUBS and INAPP products are accepted. Any other type throws InvalidParameterException
     * before a builder is touched.
     */
    fun createFlowParams(product: ProductDetails): BillingFlowParams {
        val productParams =
            when (product.productType) {
                BillingClient.ProductType.SUBS -> buildSubsProductParams(product)
                BillingClient.ProductType.INAPP -> buildInAppProductParams(product)
                else -> throw InvalidParameterException("Passed product type is unknown or not supported")
            }
        return buildFlowParams(productParams)
    }

    /**
     * The flow always carries exactly one product. Both builders are shared across calls, so each
     * call overwrites what the previous call set.
     */
    private fun buildFlowParams(productParams: BillingFlowParams.ProductDetailsParams): BillingFlowParams =
        billingFlowParamsBuilder
            .setObfuscatedAccountId(getChiffre().orEmpty())
            .setProductDetailsParamsList(listOf(productParams))
            .build()

    private fun buildInAppProductParams(product: ProductDetails) =
        billingFlowProductParamsBuilder.setProductDetails(product).build()

    /**
     * Subscriptions use the first offer's token. When there are no offers, an empty string is
     * passed instead.
     */
    private fun buildSubsProductParams(product: ProductDetails) =
        billingFlowProductParamsBuilder
            .setProductDetails(product)
            .setOfferToken(product.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: "")
            .build()
}
