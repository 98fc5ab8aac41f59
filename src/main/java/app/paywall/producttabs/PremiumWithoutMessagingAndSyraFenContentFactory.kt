/*
 * Renders a tier row through the shared tiered radio-button content and flags products by their
 * SyraFen policies.
 */
package app.paywall.producttabs

import androidx.compose.runtime.Composable
import de.bravivan.paywall.inapppurchase.view.model.containsSyraFenPolicies
import paywall.uimodel.ProductViewUiData

class PremiumWithoutMessagingAndSyraFenContentFactory : ContentFactory {

    @Composable
    override fun create(productViewUiState: ProductViewUiData) {
        TieredSubscriptionRadioButtonContent(
            productAvailability = productViewUiState.productAvailability,
            productName = productViewUiState.productName,
            isSelected = productViewUiState.isSelected
        )
    }

    override fun hasNonMonthlyUnit(productViewUiState: ProductViewUiData): Boolean {
        // Looks only at the policy list, so the availability unit plays no part in the answer.
        return productViewUiState.policies.containsSyraFenPolicies()
    }
}
