/*
 * Gives location settings the paywall directions from the global directions, plus two navigation
 * action ids read from ResourceIds.
 */
package paywall3

import de.bravivan.core.android.model.PaywallOrigin
import settings.location.LocationSettingsDirectionsFactory
import androidx.navigation.NavDirections
import app.navigation3.GlobalNavDirections as NavActionFactory
import app.navigation3.ResourceIds

class PaywallRouteProvider : LocationSettingsDirectionsFactory {
    override fun getPaywallDirections(origin: PaywallOrigin): NavDirections = NavActionFactory.paywall(origin)
    /**
     * Both ids are constants returned on each call, and this class keeps no state.
     */
    override fun getLocationPermissionActionId(): Int = ResourceIds.locationPermissionActionId
    override fun getValdeToActionId(): Int = ResourceIds.valdeToActionId
}
