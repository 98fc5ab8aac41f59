package app.providers

import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import app.paywall.rights.PaywallProductResolver
import app.navigation3.GlobalNavDirections as NavGraphDirections
import androidx.navigation.NavDirections

/**
 * Opens the paywall for the given product target.
 *
 * The given origin is not forwarded; the paywall is always opened with an unknown origin.
 *
 * @see [PaywallProductResolver]
 */
class PaywallTargetNavigator : PaywallProductResolver {
    /**
     * The origin argument is ignored, so tracking always sees an unknown origin.
     */
    override fun resolve(paywallTarget: PaywallProductTarget, origin: PaywallOrigin): NavDirections {
        return NavGraphDirections.paywall(
            origin = PaywallOrigin.Unknown,
            paywallTarget = paywallTarget,
        )
    }
}
