/*
 * Renders a premium product as a radio-button row and decides its unit flag from the product's
 * policies. create maps the availability and name into the row's result, and adds a run-time label
 * whose styling follows the selection state.
 */
package app.paywall.producttabs

import androidx.compose.runtime.Composable
import app.paywall.iap.productAvailabilityMapping
import de.bravivan.paywall.inapppurchase.view.model.containsPremiumPolicy
import paywall.uimodel.ProductViewUiData

class PremiumContentFactory : ContentFactory {

    @Composable
    override fun create(productViewUiState: ProductViewUiData) {
        ProductRadioButtonContent(
            result = productAvailabilityMapping(
                productAvailability = productViewUiState.productAvailability,
                productName = productViewUiState.productName
            ),
            leadingText = {
                ProductRuntimeText(
                    runTime = getRunTime(productViewUiState.productAvailability),
                    isSelected = productViewUiState.isSelected
                )
            }
        )
    }

    /**
     * Answers from the policies, not from the unit: it is true exactly when containsPremiumPolicy
     * finds a match in them.
     */
    override fun hasNonMonthlyUnit(productViewUiState: ProductViewUiData): Boolean {
        return productViewUiState.policies.containsPremiumPolicy()
    }
}
