/*
 * Renders the tier row for a premium product with unlimited communication. It passes availability,
 * name and selection straight to the tiered radio-button content and adds no promo text or
 * run-time label of its own.
 */
package app.paywall.producttabs

import androidx.compose.runtime.Composable
import de.bravivan.paywall.inapppurchase.view.model.containsUnlimitedCommunicationPolicies
import paywall.uimodel.ProductViewUiData

class PremiumWithUnlimitedCommunicationContentFactory : ContentFactory {

    @Composable
    override fun create(productViewUiState: ProductViewUiData) {
        TieredSubscriptionRadioButtonContent(
            productAvailability = productViewUiState.productAvailability,
            productName = productViewUiState.productName,
            isSelected = productViewUiState.isSelected
        )
    }

    override fun hasNonMonthlyUnit(productViewUiState: ProductViewUiData): Boolean {
        // True when the policies include unlimited communication ones; the unit is never read.
        return productViewUiState.policies.containsUnlimitedCommunicationPolicies()
    }
}
