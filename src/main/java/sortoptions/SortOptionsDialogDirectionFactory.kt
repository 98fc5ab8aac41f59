/*
 * Supplies the three navigation targets the sort-options dialog can open; only the paywall target
 * needs an origin.
 */
package sortoptions

import androidx.navigation.NavDirections
import de.bravivan.core.android.model.PaywallOrigin

interface SortOptionsDialogDirectionFactory {
    fun paywallDirection(paywallOrigin: PaywallOrigin): NavDirections
    fun upgradeSubscriptionDirection(): NavDirections
    fun appUpdateDirection(): NavDirections
}
