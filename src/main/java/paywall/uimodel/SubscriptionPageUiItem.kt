/*
 * Lists what the subscription page can show: subscription products alone, subscription and SyraFen
 * products together for a current target, a placeholder, or nothing.
 */
package paywall.uimodel

import de.bravivan.contract.paywall.model.PaywallProductTarget
import paywall.syrafen.page.SyraFenPageUiState
import paywall.syrafen.page.SubscriptionPageUiState

sealed class SubscriptionPageUiItem {
    data class SubscriptionContent(val subscriptionPageUiState: SubscriptionPageUiState) : SubscriptionPageUiItem()
    data class SubscriptionAndSyraFenContent(
        val currentTarget: PaywallProductTarget,
        val subscriptionPageUiState: SubscriptionPageUiState,
        val syraFenProducts: SyraFenPageUiState,
    ) : SubscriptionPageUiItem()
    /**
     * These carry no data, so each exists once and compares by identity.
     */
    object PlaceholderContent : SubscriptionPageUiItem()
    object NoContent : SubscriptionPageUiItem()
}
