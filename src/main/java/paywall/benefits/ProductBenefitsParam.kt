package paywall.benefits

import de.bravivan.paywall.inapppurchase.view.model.ProductViewData

/**
 * One benefit list plus whether its product is currently selected.
 */
data class ProductBenefitsParam(
    val benefitBulletPoints: List<ProductViewData.BulletpointViewData>,
    val isSelected: Boolean,
)
