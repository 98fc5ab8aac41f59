/*
 * Builds a translated price sentence. The setters store strings and return the builder so calls
 * can be chained, and build formats them. Build uses the discount template only when a tag with a
 * non-empty first part is set, and otherwise uses the regular template.
 */
package pricing

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.paywall.inapppurchase.view.model.IapDiscountTag
import paywall.entrypoint.TranslationKeys

class PriceTextBuilder(private val translator: Translator) {
    private var discountTag: IapDiscountTag? = null
    private var monthlyProductPrice = ""
    private var monthlyOldProductPrice = ""
    private var runtimeProductPrice = ""
    private var additionalText = ""
    private var priceLegalDisclaimer = ""

    fun build(): String {
        return if (hasDiscount(discountTag)) {
            buildDiscountText()
        } else {
            buildRegularText()
        }
    }

    private fun buildDiscountText(): String {
        val firstPart = discountTag?.firstPart
        val secondPart = discountTag?.secondPart

        // The arguments are the old price, the tag text, the monthly price with any extra text,
        // and the runtime price with any disclaimer. Trim removes edge spaces when one tag part is
        // blank.
        return translator.getTranslation(
            TranslationKeys.discountedPriceText,
            monthlyOldProductPrice,
            "$firstPart $secondPart".trim(),
            monthlyProductPrice + additionalText,
            runtimeProductPrice + priceLegalDisclaimer
        )
    }

    /**
     * Only the two prices are used here. The extra text, disclaimer and old price are ignored.
     */
    private fun buildRegularText(): String {
        return translator.getTranslationOrFallback(
            TranslationKeys.regularPriceText,
            "regular price %s. In total %s.",
            monthlyProductPrice,
            runtimeProductPrice
        )
    }

    /**
     * A null tag, a null first part and an empty first part all count as no discount.
     */
    private fun hasDiscount(tag: IapDiscountTag?): Boolean = tag?.firstPart?.isNotEmpty() == true

    fun setAdditionalText(additionalText: String) = apply {
        if (additionalText.isNotEmpty()) {
            // For example, "cancel anytime" becomes ". cancel anytime". Empty input keeps the
            // previous value.
            this.additionalText = ". $additionalText"
        }
    }

    fun setDiscountTag(discountTag: IapDiscountTag) = apply { this.discountTag = discountTag }

    fun setMonthlyOldProductPrice(monthlyOldProductPrice: String) =
        apply { this.monthlyOldProductPrice = monthlyOldProductPrice }

    fun setMonthlyProductPrice(monthlyProductPrice: String) =
        apply { this.monthlyProductPrice = monthlyProductPrice }

    fun setPriceLegalDisclaimer(priceLegalDisclaimer: String) = apply {
        if (priceLegalDisclaimer.isNotEmpty()) {
            // For example, "VAT incl." becomes ", VAT incl", which avoids a double full stop after
            // the runtime price.
            this.priceLegalDisclaimer = ", ${priceLegalDisclaimer.removeSuffix(".")}"
        }
    }

    fun setRuntimeProductPrice(runtimeProductPrice: String) =
        apply { this.runtimeProductPrice = runtimeProductPrice }
}
