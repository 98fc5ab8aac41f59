/*
 * Content factory that turns a product's availability and name into header data via
 * productAvailabilityMapping and draws it as radio button content.
 */
package app.paywall.producttabs

import androidx.compose.runtime.Composable
import app.paywall.iap.productAvailabilityMapping
import paywall.uimodel.ProductViewUiData

class SyraFenContentFactory : ContentFactory {


    @Composable
    override fun create(productViewUiState: ProductViewUiData) {
        ProductRadioButtonContent(
            productAvailabilityMapping(
                productAvailability = productViewUiState.productAvailability,
                productName = productViewUiState.productName
            )
        )
    }

    /**
     * True for every unit except a monthly one, as decided by isMonthly on the availability's
     * unit.
     */
    override fun hasNonMonthlyUnit(productViewUiState: ProductViewUiData): Boolean {
        return !productViewUiState.productAvailability.unit.isMonthly()
    }
}
