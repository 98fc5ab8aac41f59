package paywall.uimodel

import de.bravivan.payment.contract.domain.model.Policy
import de.bravivan.payment.contract.domain.model.ProductAvailability
import de.bravivan.paywall.inapppurchase.view.model.IapDiscountTag
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData
import de.bravivan.paywall.inapppurchase.view.model.getSyraFenAmountOrNull
import app.util.coalesce

data class ProductViewUiData(
    val sku: String,
    val isSelected: Boolean,
    val discountTagData: IapDiscountTag,
    val bulletPoints: List<ProductViewData.BulletpointViewData>,
    val productPriceUiData: ProductPriceUiData,
    val legalData: ProductLawTextUiData,
    val isHeartBadgeVisible: Boolean,
    val policies: List<Policy>,
    val productAvailability: ProductAvailability,
    val productName: String,
    val isPromoTagVisible: Boolean,
) {
    /**
     * Falls back to 0 when no policy yields an unlock amount, so callers never see null.
     */
    val syraFenAmount: Int
        get() = policies.getSyraFenAmountOrNull().coalesce(0)

    /**
     * The names the paywall views read the product's parts under: the product id is its sku.
     */
    val id: String
        get() = sku

    val discountTagItem: IapDiscountTag
        get() = discountTagData

    val benefitBulletPoints: List<ProductViewData.BulletpointViewData>
        get() = bulletPoints

    val galmeZaPricePremiumUiState: ProductPriceUiData
        get() = productPriceUiData

    val lawTextUiState: ProductLawTextUiData
        get() = legalData

    /**
     * Shortcuts into the nested price data so views need not reach through it.
     */
    val monthlyPriceText: String
        get() = galmeZaPricePremiumUiState.monthlyPrice.text

    val strikeThroughPriceAccessibilityText: String
        get() = galmeZaPricePremiumUiState.strikeThroughPriceAccessibilityText

    /**
     * The information on the purchase process is legal text as well, so it is shown for the
     * products whose law text is shown.
     */
    val isShowInformationOnPurchaseProcess: Boolean
        get() = legalData.isVisible
}
