package paywall.uimodel

import de.bravivan.payment.contract.domain.model.Policy
import de.bravivan.payment.contract.domain.model.ProductAvailability
import de.bravivan.paywall.inapppurchase.view.model.IapDiscountTag
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData
import de.bravivan.paywall.inapppurchase.view.model.getSyraFenAmountOrNull
import app.util.coalesce

data class ProductViewUiData(
    val id: String,
    val isSelected: Boolean,
    val discountTagItem: IapDiscountTag,
    val benefitBulletPoints: List<ProductViewData.BulletpointViewData>,
    val galmeZaPricePremiumUiState: ProductPriceUiData,
    val lawTextUiState: ProductLawTextUiData,
    val showInformationOnPurchaseProcess: Boolean,
    val policies: List<Policy>,
    val productAvailability: ProductAvailability,
    val productName: String,
    val promoTagVisible: Boolean,
) {
    /**
     * Falls back to 0 when no policy yields an unlock amount, so callers never see null.
     */
    val syraFenAmount: Int
        get() = policies.getSyraFenAmountOrNull().coalesce(0)

    /**
     * Shortcuts into the nested price data so views need not reach through it.
     */
    val monthlyPriceText: String
        get() = galmeZaPricePremiumUiState.monthlyPrice.text

    val strikeThroughPriceAccessibilityText: String
        get() = galmeZaPricePremiumUiState.strikeThroughPriceAccessibilityText
}
