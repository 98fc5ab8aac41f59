package paywall.benefits

import de.bravivan.paywall.inapppurchase.view.model.ProductViewData

/**
 * One benefit list plus whether its product is currently selected.
 */
data class ProductBenefitsParam(
    val bulletPoints: List<ProductViewData.BulletpointViewData>,
    val isSelected: Boolean,
) {
    /** The bullet points under the name the benefit lists read them by. */
    val benefitBulletPoints: List<ProductViewData.BulletpointViewData>
        get() = bulletPoints
}
