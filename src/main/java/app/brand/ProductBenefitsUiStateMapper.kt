/*
 * Prepares benefit bullets for display: Empty entries are dropped, and when isDark is set, each
 * remaining bullet is rebuilt as a Dark bullet with the same text.
 */
package app.brand

import app.mapping.Mapper
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData

class ProductBenefitsUiStateMapper :
    Mapper<ProductBenefitsUiStateMapper.Input, List<ProductViewData.BulletpointViewData>> {
    data class Input(val bulletPoints: List<ProductViewData.BulletpointViewData>, val isDark: Boolean)

    override fun map(from: Input): List<ProductViewData.BulletpointViewData> {
        /**
         * Example: [A, Empty, B] with isDark true gives [Dark(A.text), Dark(B.text)]; with isDark
         * false it gives [A, B].
         */
        return from.bulletPoints.filterNot { it is ProductViewData.BulletpointViewData.Empty }.map {
            if (from.isDark) {
                ProductViewData.BulletpointViewData.Dark(it.text)
            } else {
                it
            }
        }
    }
}
