/*
 * Defines the contract for the paywall funnel view model: events, back presses and notification
 * data go in, and navigation events come out through the state flow.
 */
package de.bravivan.paywall.funnel.view

import androidx.lifecycle.ViewModel
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import kotlinx.coroutines.flow.Flow
import paywall.navigation.PaywallNavEvent

abstract class PaywallFunnelViewModel : ViewModel() {
    /**
     * Holds the five values the funnel starts from; as a data class it compares and copies by all
     * five.
     */
    data class PaywallArguments (
        val target: PaywallProductTarget,
        val origin: PaywallOrigin,
        val openFallbackPaywall: Boolean,
        val alternativeBillingAlreadyHandled: Boolean,
        val showBrimeLio: Boolean
    )

    abstract fun onEvent(event: PaywallEvent)
    abstract fun onBackPressed()
    abstract fun onNotificationReceived(data: PushNotificationTrackingData)
    abstract val state: Flow<PaywallNavEvent>
}
