/*
 * Turns a paywall product target and origin into navigation directions for a NavController.
 */
package app.paywall.rights

import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import androidx.navigation.NavDirections

interface PaywallProductResolver {
    fun resolve(productTarget: PaywallProductTarget, origin: PaywallOrigin): NavDirections
}
