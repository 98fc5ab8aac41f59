/*
 * Promo tag built on one fixed string resource, which serves as both the content description and
 * the tag label. From each call, only the product's selected flag and the brush are passed on to
 * promoTag.
 */
package app.paywall.producttabs

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import app.paywall.iap.promoTag
import de.bravivan.payment.contract.domain.model.Policy
import paywall.uimodel.ProductViewUiData
import resources.stringResource

class DefaultPromoTagFactory(@StringRes private val stringResId: Int) :
    PromoTagFactory {

    @Composable
    override fun getContentDescription(productViewData: ProductViewUiData): String {
        return stringResource(id = stringResId)
    }

    @Composable
    override fun create(productViewData: ProductViewUiData, brush: Brush) {
        promoTag(productViewData.isSelected, stringResId, brush)
    }

    /**
     * True only for an empty list; any single policy makes it false.
     */
    override fun hasNoPolicies(policies: List<Policy>): Boolean = policies.isEmpty()
}
