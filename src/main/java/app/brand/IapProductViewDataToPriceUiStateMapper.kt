/*
 * Turns each variant of the sealed product view data into the flat price model the paywall shows,
 * so the UI never branches on product kind. The when is an expression over all four variants, so
 * adding a variant forces a new branch here. Strike-through text, additional text and legal
 * disclaimer are copied only from variants that carry them and set to empty strings otherwise.
 */
package app.brand

import app.mapping.Mapper
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData
import de.bravivan.paywall.inapppurchase.view.model.MonthlyPrice
import paywall.uimodel.ProductPriceUiData
import theme.PaletteColor

class IapProductViewDataToPriceUiStateMapper : Mapper<IapProductViewData, ProductPriceUiData> {
    override fun map(from: IapProductViewData): ProductPriceUiData = when (from) {
        is IapProductViewData.FullDiscountedProductViewData -> {
            with(from) {
                ProductPriceUiData(
                    strikeThroughPrice = strikeThroughPrice,
                    strikeThroughPriceAccessibilityText = strikeThroughPriceAccessibilityText,
                    runtimePriceFirstPart = fullRuntimePrice.firstPart,
                    runtimePriceSecondPart = fullRuntimePrice.secondPart,
                    monthlyPrice = monthlyPrice,
                    priceAdditionalText = "",
                    priceLegalDisclaimer = ""
                )
            }
        }
        is IapProductViewData.LimitedDiscountedProductViewData -> {
            // Same fields as the full discount case, plus priceAdditionalText and legalDisclaimer,
            // which fill priceAdditionalText and priceLegalDisclaimer.
            with(from) {
                ProductPriceUiData(
                    strikeThroughPrice = strikeThroughPrice,
                    strikeThroughPriceAccessibilityText = strikeThroughPriceAccessibilityText,
                    runtimePriceFirstPart = fullRuntimePrice.firstPart,
                    runtimePriceSecondPart = fullRuntimePrice.secondPart,
                    monthlyPrice = monthlyPrice,
                    priceAdditionalText = priceAdditionalText,
                    priceLegalDisclaimer = legalDisclaimer
                )
            }
        }
        is IapProductViewData.NoDiscountedProductViewData -> {
            // No discount: the runtime price and monthly price are kept, and both strike-through
            // fields are emptied.
            with(from) {
                ProductPriceUiData(
                    strikeThroughPrice = "",
                    strikeThroughPriceAccessibilityText = "",
                    runtimePriceFirstPart = fullRuntimePrice.firstPart,
                    runtimePriceSecondPart = fullRuntimePrice.secondPart,
                    monthlyPrice = monthlyPrice,
                    priceAdditionalText = "",
                    priceLegalDisclaimer = ""
                )
            }
        }
        // No purchase: every text is empty, and the monthly price gets an empty value with the
        // SUPPORT_DARK_100 color, because MonthlyPrice is built with a color argument.
        IapProductViewData.NoIap -> {
            with(from) {
                ProductPriceUiData(
                    strikeThroughPrice = "",
                    strikeThroughPriceAccessibilityText = "",
                    runtimePriceFirstPart = "",
                    runtimePriceSecondPart = "",
                    monthlyPrice = MonthlyPrice("", PaletteColor.SUPPORT_DARK_100),
                    priceAdditionalText = "",
                    priceLegalDisclaimer = ""
                )
            }
        }
    }
}
