/*
 * Turns each bullet-point view data variant into a benefit item composable, passing the item's
 * text and, except for the bold and dark variants, the caller's drawable resource as the icon.
 */
package paywall.benefits

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData
import resources.Drawables

class BenefitItemComposableFactory {

    /**
     * Bold items take no icon argument and render the plain bold item with text only.
     */
    @Composable
    fun BoldBulletpoint(item: ProductViewData.BulletpointViewData.Bold) {
        BoldBenefitItemSimple(text = item.text)
    }

    @Composable
    fun BoldWithIconBulletpoint(item: ProductViewData.BulletpointViewData.BoldWithIcon, @DrawableRes index: Int) {
        BoldBenefitItem(text = item.text, icon = index)
    }

    @Composable
    fun DarkBulletpoint(item: ProductViewData.BulletpointViewData.Dark, @DrawableRes index: Int) {
        // The dark variant always shows its own icon instead of the passed one
        BenefitItemDefault(text = item.text, icon = Drawables.darkBulletpointIcon)
    }

    @Composable
    fun NormalBulletpoint(item: ProductViewData.BulletpointViewData.Normal, @DrawableRes index: Int) {
        // Normal items use the default benefit item with the caller's icon.
        BenefitItemDefault(text = item.text, icon = index)
    }

    /**
     * Special items render as a highlighted benefit item with the caller's icon.
     */
    @Composable
    fun SpecialBulletpoint(item: ProductViewData.BulletpointViewData.Special, @DrawableRes index: Int) {
        HighlightedBenefitItem(
            text = item.text,
            icon = index
        )
    }
}
