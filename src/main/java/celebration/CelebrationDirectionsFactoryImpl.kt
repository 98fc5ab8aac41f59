package celebration

import androidx.navigation.NavDirections
import app.main.MainDirections
import app.navigation3.GlobalNavDirections
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import paywall.navigation2.CelebrationDirectionsFactory

/**
 * The test-finish celebration's ways on: the paywall (an activity of its own, which closes itself
 * when it is done) on the given product, and the main screen's home tab.
 */
class CelebrationDirectionsFactoryImpl : CelebrationDirectionsFactory {
    /**
     * dismissOnComplete is ignored and the origin is always Unknown; only the product target is
     * passed on.
     */
    override fun paywallDirections(dismissOnComplete: Boolean, productTarget: PaywallProductTarget): NavDirections =
        GlobalNavDirections.paywall(origin = PaywallOrigin.Unknown, paywallTarget = productTarget)

    /**
     * Always the main screen's home tab.
     */
    override fun nextDirections(): NavDirections = MainDirections.homeDirection()
}
