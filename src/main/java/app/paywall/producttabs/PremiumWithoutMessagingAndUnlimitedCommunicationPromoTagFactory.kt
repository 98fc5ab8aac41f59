/*
 * Supplies the unlimited communication promo tag: create draws it and getContentDescription gives
 * its accessible text. Both are gated on isPromoTagVisible, so a hidden tag produces neither
 * pixels nor a description. Both also read the same translation key, so the spoken and shown text
 * match.
 */
package app.paywall.producttabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import app.paywall.iap.PromoTag
import app.paywall.resources.StringResources
import de.bravivan.payment.contract.domain.model.Policy
import de.bravivan.paywall.inapppurchase.view.model.containsUnlimitedCommunicationPolicies
import paywall.entrypoint.TranslationKeys
import paywall.uimodel.ProductViewUiData

class PremiumWithoutMessagingAndUnlimitedCommunicationPromoTagFactory : PromoTagFactory {

    @Composable
    override fun getContentDescription(productViewData: ProductViewUiData): String {
        return if (productViewData.isPromoTagVisible) {
            StringResources.getString(TranslationKeys.unlimitedCommunicationPromoTag)
        } else {
            ""
        }
    }

    @Composable
    override fun create(productViewData: ProductViewUiData, brush: Brush) {
        if (productViewData.isPromoTagVisible) {
            PromoTag(
                isProductSelected = productViewData.isSelected,
                textRes = TranslationKeys.unlimitedCommunicationPromoTag,
                brush = brush
            )
        }
    }

    /**
     * Returns containsUnlimitedCommunicationPolicies unchanged: a list with such policies gives
     * true, and one without gives false.
     */
    override fun hasNoPolicies(policies: List<Policy>): Boolean {
        return policies.containsUnlimitedCommunicationPolicies()
    }
}
