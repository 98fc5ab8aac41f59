/*
 * Implements PaywallNavigator by delegation: the provider picks a handling strategy from the
 * right's not-allowed reason and the paywall origin, and that strategy does the UI work.
 */
package app.paywall.rights

import android.content.Context
import androidx.fragment.app.FragmentManager
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.core.android.model.PaywallOrigin
import androidx.navigation.NavController
import paywall4.NotAllowedReasonParams
import paywall4.PaywallNavigator

class CommunicationRightNotAllowedHandler(
    private val notAllowedReasonHandlingStrategyProvider: NotAllowedReasonHandlingStrategyProvider
) : PaywallNavigator {
    override suspend fun openPaywall(
        context: Context,
        right: CommunicationRight,
        fragment: FragmentManager,
        navController: NavController,
        origin: PaywallOrigin,
        notAllowedReasonParams: NotAllowedReasonParams
    ) {
        // A strategy is looked up again on each call. Context, fragment manager, nav controller
        // and params go to handle, while right and origin reach the strategy only through the
        // provider.
        notAllowedReasonHandlingStrategyProvider.getReasonHandlingStrategy(right, origin).handle(
            context,
            fragment,
            navController,
            notAllowedReasonParams
        )
    }
}
