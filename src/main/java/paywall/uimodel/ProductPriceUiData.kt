/*
 * Holds one product's display price strings: a struck-through price with its accessibility text, a
 * two-part runtime price, and extra legal text.
 */
package paywall.uimodel

import de.bravivan.paywall.inapppurchase.view.model.MonthlyPrice

data class ProductPriceUiData(
    val strikeThroughPrice: String,
    val strikeThroughPriceAccessibilityText: String,
    val runtimePriceFirstPart: String,
    val runtimePriceSecondPart: String,
    val monthlyPrice: MonthlyPrice,
    val priceAdditionalText: String,
    val priceLegalDisclaimer: String,
)
