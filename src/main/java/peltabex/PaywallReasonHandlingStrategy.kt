/*
 * Handles a not-allowed reason by navigating to the premium paywall. The paywall origin is fixed
 * when the strategy is constructed.
 */
package peltabex

import androidx.navigation.NavController
import android.content.Context
import androidx.fragment.app.FragmentManager
import app.android.ext.navigateTo
import app.paywall.rights.PaywallProductResolver
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import paywall4.NotAllowedReasonParams

class PaywallReasonHandlingStrategy(
    private val paywallOrigin: PaywallOrigin,
    private val notAllowedReasonDirectionsFactory: PaywallProductResolver
): NotAllowedReasonHandler {

    override suspend fun handle(
        context: Context,
        fragment: FragmentManager,
        navController: NavController,
        params: NotAllowedReasonParams
    ) {
        // The product target is always PREMIUM and only paywallOrigin varies; the resolver turns
        // both into the directions passed to navigateTo.
        navController.navigateTo(notAllowedReasonDirectionsFactory.resolve(PaywallProductTarget.PREMIUM, paywallOrigin))
    }
}
