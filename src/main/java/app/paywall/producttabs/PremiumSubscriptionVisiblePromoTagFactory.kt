/*
 * Supplies the premium subscription promo tag, both as drawn content and as its spoken
 * description. Both depend on isPromoTagVisible, so the description and the tag stay in step: when
 * the tag is hidden, nothing is drawn and the description is empty.
 */
package app.paywall.producttabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import app.paywall.iap.PromoTag
import app.paywall.resources.StringResources
import de.bravivan.paywall.inapppurchase.view.model.containsPremiumPolicy
import paywall.entrypoint.TranslationKeys
import paywall.uimodel.ProductViewUiData
import de.bravivan.payment.contract.domain.model.Policy

class PremiumSubscriptionVisiblePromoTagFactory : PromoTagFactory {

    @Composable
    override fun getContentDescription(productViewData: ProductViewUiData): String {
        return if (productViewData.isPromoTagVisible) {
            // Uses the same translation key as the drawn tag below, so screen readers announce the
            // text that is shown.
            StringResources.getString(TranslationKeys.premiumSubscriptionPromoTag)
        } else {
            ""
        }
    }

    @Composable
    override fun create(productViewData: ProductViewUiData, brush: Brush) {
        if (productViewData.isPromoTagVisible) {
            PromoTag(
                isProductSelected = productViewData.isSelected,
                textRes = TranslationKeys.premiumSubscriptionPromoTag,
                brush = brush
            )
        }
    }

    /**
     * Returns the result of containsPremiumPolicy directly, so a list holding a premium policy
     * yields true.
     */
    override fun hasNoPolicies(policies: List<Policy>): Boolean {
        return policies.containsPremiumPolicy()
    }
}
