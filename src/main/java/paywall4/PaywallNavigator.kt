/*
 * Contract for opening a paywall for a communication right that was not granted. It suspends, and
 * the caller passes in the context, fragment manager, nav controller, origin and not-allowed
 * reason.
 */
package paywall4

import androidx.navigation.NavController
import android.content.Context
import androidx.fragment.app.FragmentManager
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.core.android.model.PaywallOrigin

interface PaywallNavigator {

    suspend fun openPaywall(
        context: Context,
        communicationRight: CommunicationRight,
        fragmentManager: FragmentManager,
        navController: NavController,
        paywallOrigin: PaywallOrigin,
        notAllowedReasonParams: NotAllowedReasonParams,
    )

}
