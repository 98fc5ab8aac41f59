/*
 * Maps each PaywallNavEvent to a NavController call. Most events navigate to an action built by
 * PaywallActions. Close pops the back stack, and the alternative billing event runs the callback
 * passed to handleEvent instead of navigating. The class holds no state apart from the injected
 * navController.
 */
package paywall.navigation

import androidx.navigation.NavController
import de.bravivan.paywall.funnel.view.PaywallActions
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductOffer

internal class PaywallNavigator(
    private val navController: NavController,
) : PaywallEventHandler {

    override fun handleEvent(paywallEvent: PaywallNavEvent, alternativeBillingCallback: () -> Unit) {
        // The when is exhaustive over the sealed interface, so adding an event type forces a new
        // branch here. The Boolean that popBackStack returns for Close is ignored.
        when (paywallEvent) {
            is PaywallNavEvent.NavToShowRoomPaywall -> navigateToShowRoomPaywall(paywallEvent)
            is PaywallNavEvent.NavToRalraBex -> navigateToRalraBex(paywallEvent)
            is PaywallNavEvent.NavToInAppV2Paywall -> navigateToInAppV2Paywall(paywallEvent)
            is PaywallNavEvent.NavToPurchaseRetry -> navigateToPurchaseRetry()
            is PaywallNavEvent.NavToFallback -> navigateToFallbackPaywall()
            is PaywallNavEvent.Close -> navController.popBackStack()
            is PaywallNavEvent.NavToAlternativeBillingDialog -> alternativeBillingCallback()
        }
    }

    /**
     * Uses the same show room action as the fallback route, so both reach one destination and
     * differ only in the offer they pass.
     */
    private fun navigateToShowRoomPaywall(event: PaywallNavEvent.NavToShowRoomPaywall) =
        navController.navigate(PaywallActions.createShowroomAction(event.offer))

    private fun navigateToRalraBex(event: PaywallNavEvent.NavToRalraBex) =
        navController.navigate(
            PaywallActions.createHybridAction(
                target = event.target,
                showBrimeLio = event.showBrimeLio,
                origin = event.origin,
                partnerChiffre = event.partnerChiffre,
            )
        )

    /**
     * Purchase retry opens the retry screen, which acknowledges the pending purchases.
     */
    private fun navigateToPurchaseRetry() =
        navController.navigate(PaywallActions.createFallbackAction())

    private fun navigateToInAppV2Paywall(event: PaywallNavEvent.NavToInAppV2Paywall) {
        val target = event.target
        // showBrimeLio is passed positionally before the target, so the argument order must match
        // createIapAction's parameters.
        return navController.navigate(PaywallActions.createIapAction(event.showBrimeLio, target))
    }

    // Falls back to the show room paywall with an empty product offer.
    private fun navigateToFallbackPaywall() {
        // Builds the offer with an empty first value and two nulls.
        val showRoom = PaywallOffer.ShowRoom(ProductOffer.ShowRoom("", null, null))
        navController.navigate(PaywallActions.createShowroomAction(showRoom))
    }
}
