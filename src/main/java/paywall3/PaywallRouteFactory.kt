/*
 * Gives search settings the navigation directions to the paywall by delegating to the global
 * directions and passing the origin through unchanged.
 */
package paywall3

import de.bravivan.core.android.model.PaywallOrigin
import searchsettings.SearchSettingsDirectionsFactory
import androidx.navigation.NavDirections
import app.navigation3.GlobalNavDirections as NavActionFactory

class PaywallRouteFactory : SearchSettingsDirectionsFactory {
    override fun createPaywallDirections(paywallOrigin: PaywallOrigin): NavDirections = NavActionFactory.paywall(paywallOrigin)
}
