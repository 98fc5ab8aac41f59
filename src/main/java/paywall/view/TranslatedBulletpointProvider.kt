/*
 * Builds bullet points from translations: one leading special entry, followed by normal entries
 * split from a comma-separated translation. The translation key for the normal entries depends on
 * the discount flag and the position, and only the middle position can carry special text.
 */
package paywall.view

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData
import paywall.entrypoint.TranslationKeys

class TranslatedBulletpointProvider(
    private val translator: Translator,
) : BulletpointProvider {

    private fun createNormalBulletpoints(
        noDiscount: Boolean,
        position: ProductViewData.Position,
    ): List<ProductViewData.BulletpointViewData.Normal> {
        val bulletpoints =
                if (noDiscount) {
                    // The no-discount flag takes precedence over the position, so all three
                    // positions share this text.
                    translator.getTranslation(TranslationKeys.noDiscountBulletpoints)
                } else {
                    when (position) {
                        ProductViewData.Position.LEFT -> translator.getTranslation(TranslationKeys.leftBulletpoints)
                        ProductViewData.Position.RIGHT -> translator.getTranslation(TranslationKeys.rightBulletpoints)
                        ProductViewData.Position.MIDDLE -> translator.getTranslation(TranslationKeys.middleBulletpoints)
                    }
                }

        // The split does not trim, so "A, B" yields "A" and " B". An empty translation still
        // yields a single Normal entry with empty text.
        return bulletpoints.split(",").map(ProductViewData.BulletpointViewData::Normal)
    }

    private fun getSpecialText(position: ProductViewData.Position): String =
            when (position) {
                // Only MIDDLE has special text. LEFT and RIGHT get an empty string, which becomes
                // Empty below.
                ProductViewData.Position.MIDDLE -> translator.getTranslation(TranslationKeys.middleSpecialBulletpoint)
                else -> ""
            }

    private fun createSpecialBulletpoint(
        noDiscount: Boolean,
        position: ProductViewData.Position,
    ): ProductViewData.BulletpointViewData =
            if (noDiscount) {
                ProductViewData.BulletpointViewData.Empty
            } else {
                val text = getSpecialText(position)
                // An empty translation is treated as having no special entry.
                if (text.isNotEmpty()) {
                    ProductViewData.BulletpointViewData.Special(text)
                } else {
                    ProductViewData.BulletpointViewData.Empty
                }
            }

    override fun getBulletpoints(
        noDiscount: Boolean,
        position: ProductViewData.Position
    ): List<ProductViewData.BulletpointViewData> {
        val specialBulletPoint = createSpecialBulletpoint(noDiscount, position)
        val normalBulletPoints = createNormalBulletpoints(noDiscount, position)

        // The special slot always comes first, even when it is Empty, so the result always holds
        // at least two entries.
        return listOf(specialBulletPoint) + normalBulletPoints
    }
}
