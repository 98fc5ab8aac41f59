package paywall.benefits

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData
import resources.Drawables

/**
 * Maps each bulletpoint view data subtype to its composable; the subtype picks the styling, and
 * the text is passed through unchanged.
 */
class BenefitItemComposableFactory {

    @Composable
    fun BoldBulletpoint(bulletPointViewData: ProductViewData.BulletpointViewData.Bold) {
        // The plain bold variant takes no icon, unlike the other variants.
        BoldBenefitItemSimple(text = bulletPointViewData.text)
    }

    @Composable
    fun BoldWithIconBulletpoint(bulletPointViewData: ProductViewData.BulletpointViewData.BoldWithIcon, @DrawableRes icon: Int) {
        BoldBenefitItem(text = bulletPointViewData.text, icon = icon)
    }

    @Composable
    fun DarkBulletpoint(darkBulletpointViewData: ProductViewData.BulletpointViewData.Dark, @DrawableRes icon: Int) {
        // The dark variant always shows its own icon instead of the passed one
        BenefitItemDefault(text = darkBulletpointViewData.text, icon = Drawables.darkBulletpointIcon)
    }

    @Composable
    fun NormalBulletpoint(normalBulletpointViewData: ProductViewData.BulletpointViewData.Normal, @DrawableRes icon: Int) {
        BenefitItemDefault(text = normalBulletpointViewData.text, icon = icon)
    }

    @Composable
    fun SpecialBulletpoint(specialBulletpointViewData: ProductViewData.BulletpointViewData.Special, @DrawableRes icon: Int) {
        HighlightedBenefitItem(
            text = specialBulletpointViewData.text,
            icon = icon
        )
    }
}
