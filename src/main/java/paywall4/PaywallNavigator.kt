package paywall4

import J2.o_2
import android.content.Context
import androidx.fragment.app.FragmentManager
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.core.android.model.PaywallOrigin

interface PaywallNavigator {

    /**
     * Suspends until the paywall is opened; both the fragment manager and the nav controller are
     * passed so an implementation may use either.
     */
    suspend fun openPaywall(
        context: Context,
        communicationRight: CommunicationRight,
        fragmentManager: FragmentManager,
        navController: o_2,
        paywallOrigin: PaywallOrigin,
        notAllowedReasonParams: NotAllowedReasonParams,
    )

}
