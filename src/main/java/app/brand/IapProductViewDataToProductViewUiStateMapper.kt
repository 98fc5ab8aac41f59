/*
 * Assembles the full UI model for one paywall product card by handing each part to its own mapper.
 * The discount tag, price block, benefit bullets and legal text all come from the same product
 * view data. The input wrapper adds the selection, highlight and legal-type state that the product
 * data does not carry. The remaining fields are copied straight from the product data, and the
 * heart badge comes from a boolean resource.
 */
package app.brand

import app.android.util.ResourceReader
import app.mapping.Mapper
import app.paywall.PaywallLegalTextMapper
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData
import de.bravivan.paywall.inapppurchase.view.model.containsSyraFenPolicies
import de.bravivan.paywall.inapppurchase.view.model.containsUnlimitedCommunicationPolicies
import paywall.entrypoint.IapFeatureStrings
import paywall.uimodel.ProductViewUiData
import paywall.view.IapDiscountTagMapper

class IapProductViewDataToProductViewUiStateMapper(
    private val configResourcesWrapper: ResourceReader,
    private val iapProductViewDataToIapDiscountTagMapper: IapDiscountTagMapper,
    private val iapProductViewDataToPaywallPricePremiumUiStateMapper: IapProductViewDataToPriceUiStateMapper,
    private val iapProductViewDataToProductBenefitsUiStateMapper: ProductBenefitsUiStateMapper,
    private val productViewDataToLawTextUiStateMapper: PaywallLegalTextMapper
) : Mapper<IapProductViewDataToProductViewUiStateMapperInput, ProductViewUiData> {

    /**
     * Picks the bullet list. Products whose policies match either policy check keep their bullet
     * points untouched, including any Empty entries. All others go through the benefits mapper,
     * which drops Empty entries and, when the card is not highlighted, turns each bullet dark.
     */
    private fun buildBulletPoints(
        data: IapProductViewData,
        isHighlighted: Boolean
    ): List<ProductViewData.BulletpointViewData> {
        val policies = data.policies
        return if (policies.containsSyraFenPolicies() ||
            policies.containsUnlimitedCommunicationPolicies()
        ) {
            data.bulletPoints
        } else {
            iapProductViewDataToProductBenefitsUiStateMapper.map(
                ProductBenefitsUiStateMapper.Input(
                    bulletPoints = data.bulletPoints,
                    isDark = !isHighlighted
                )
            )
        }
    }

    override fun map(from: IapProductViewDataToProductViewUiStateMapperInput): ProductViewUiData =
        with(from) {
            // isHeartBadgeVisible reads the resource on every map call, so it reflects the current
            // config value and not one captured at construction.
            ProductViewUiData(
                sku = productViewData.sku,
                isSelected = isProductSelected,
                discountTagData = iapProductViewDataToIapDiscountTagMapper.map(productViewData),
                bulletPoints = buildBulletPoints(productViewData, isHighlighted),
                productPriceUiData = iapProductViewDataToPaywallPricePremiumUiStateMapper.map(productViewData),
                legalData = productViewDataToLawTextUiStateMapper.map(
                    PaywallLegalTextMapper.Input(
                        product = productViewData,
                        paywallType = paywallLegalType
                    )
                ),
                isHeartBadgeVisible = configResourcesWrapper.getBooleanResource(IapFeatureStrings.FEATURE_FLAG_A),
                policies = productViewData.policies,
                productAvailability = productViewData.productAvailability,
                productName = productViewData.productName,
                isPromoTagVisible = productViewData.promoTagVisible
            )
        }
}
