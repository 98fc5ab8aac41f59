/*
 * Renders the fallback premium row with the same radio-button and run-time label layout as the
 * premium factory. It derives its unit flag from the availability's unit rather than from
 * policies.
 */
package app.paywall.producttabs

import androidx.compose.runtime.Composable
import app.paywall.iap.productAvailabilityMapping
import paywall.uimodel.ProductViewUiData

class PremiumFallbackContentFactory : ContentFactory {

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
     * Returns true when the unit is not monthly.
     */
    override fun hasNonMonthlyUnit(productViewUiState: ProductViewUiData): Boolean {
        // Ignores policies entirely, so products with the same unit always get the same answer,
        // whatever their policy lists hold.
        return !productViewUiState.productAvailability.unit.isMonthly()
    }
}
