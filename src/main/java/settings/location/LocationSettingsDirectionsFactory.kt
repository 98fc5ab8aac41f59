/*
 * Supplies LocationSettingsEventHandler with its navigation targets: paywall directions for an
 * origin, and two action ids navigated to directly.
 */
package settings.location

import androidx.navigation.NavDirections
import de.bravivan.core.android.model.PaywallOrigin

interface LocationSettingsDirectionsFactory {
    fun getPaywallDirections(origin: PaywallOrigin): NavDirections
    fun getLocationPermissionActionId(): Int
    fun getValdeToActionId(): Int
}
