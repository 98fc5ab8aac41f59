/*
 * Contract for a promo tag: a composable description and drawing from product UI data, plus a
 * check whether a filtered policy list has none.
 */
package app.paywall.producttabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import de.bravivan.payment.contract.domain.model.Policy
import paywall.uimodel.ProductViewUiData

interface PromoTagFactory {

    @Composable
    fun getContentDescription(productViewData: ProductViewUiData): String

    @Composable
    fun create(productViewData: ProductViewUiData, brush: Brush)

    fun hasNoPolicies(filteredPolicies: List<Policy>): Boolean
}
