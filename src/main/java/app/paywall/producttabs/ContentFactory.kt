/*
 * Contract for composing a product's tab content and telling whether its unit is non-monthly.
 */
package app.paywall.producttabs

import androidx.compose.runtime.Composable
import paywall.uimodel.ProductViewUiData

interface ContentFactory {

    @Composable
    fun create(productViewUiState: ProductViewUiData)

    fun hasNonMonthlyUnit(productViewUiState: ProductViewUiData): Boolean
}
