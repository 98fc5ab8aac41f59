package settings.location

import J2.u_2
import de.bravivan.core.android.model.PaywallOrigin

/**
 * Supplies navigation targets so the event handler holds no graph ids itself.
 */
interface LocationSettingsDirectionsFactory {
    fun getPaywallDirections(origin: PaywallOrigin): u_2
    fun getLocationPermissionActionId(): Int
    fun getValdeToActionId(): Int
}
