/*
 * The closed set of paywall navigation events, which lets handlers use an exhaustive when with no
 * else branch.
 */
package paywall.navigation

import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.payment.contract.domain.model.PaywallOffer

sealed interface PaywallNavEvent {
    /**
     * The nullable origin and partnerChiffre are passed unchanged into the hybrid navigation
     * action.
     */
    data class NavToRalraBex(
        val target: PaywallProductTarget,
        val origin: String?,
        val partnerChiffre: String?,
        val showBrimeLio: Boolean,
    ) : PaywallNavEvent

    data class NavToShowRoomPaywall(val offer: PaywallOffer.ShowRoom) : PaywallNavEvent

    /**
     * Event to show the in-app V2 paywall screen.
     */
    data class NavToInAppV2Paywall(
        val target: PaywallProductTarget,
        val showBrimeLio: Boolean,
    ) : PaywallNavEvent

    /**
     * Carries no data, because the navigator builds its own empty show room offer for it.
     */
    data object NavToFallback : PaywallNavEvent

    /**
     * Not turned into a navigation action; the handler calls the callback the caller passes in.
     */
    data object NavToAlternativeBillingDialog : PaywallNavEvent

    data object Close : PaywallNavEvent

    data object NavToPurchaseRetry : PaywallNavEvent
}
