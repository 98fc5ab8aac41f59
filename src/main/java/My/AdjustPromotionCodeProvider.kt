/*
 * Derives a promotion code from an Adjust attribution, either by waiting for the attribution or by
 * reading whatever is present now. A non-blank click label wins; otherwise the text after the
 * pscode marker in creative, adgroup or campaign is used.
 */
package My

import com.adjust.sdk.AdjustAttribution
import de.bravivan.contract.tracking.adjust.domain.PromotionCodeProvider

class AdjustPromotionCodeProvider(
    private val attributionProvider: AttributionProvider,
) : PromotionCodeProvider {

    // Returns the text after the "pscode?" marker in the first of creative, adgroup and campaign that contains it.
    private fun AdjustAttribution.extractPscode(): String? {
        val fields = listOf(creative, adgroup, campaign)
        val key = "pscode?"

        for (field in fields.filterNotNull()) {
            val index = field.indexOf(key)
            // For campaign "promo_pscode?ABC" the marker starts at index 6, so substring(13)
            // yields "ABC"; a marker at the very end yields an empty string.
            if (index >= 0) return field.substring(index + key.length)
        }
        return null
    }

    private fun resolvePromotionCode(attribution: AdjustAttribution?): String? {
        if (attribution == null) return null
        return if (!attribution.clickLabel.isNullOrBlank()) attribution.clickLabel else attribution.extractPscode()
    }

    override suspend fun awaitPromotionCode(): String? {
        val attribution = attributionProvider.awaitAttribution()
        return resolvePromotionCode(attribution)
    }

    override fun getPromotionCode(): String? {
        val attribution = attributionProvider.get()
        return resolvePromotionCode(attribution)
    }
}
