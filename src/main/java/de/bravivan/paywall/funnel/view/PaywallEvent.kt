package de.bravivan.paywall.funnel.view

import de.bravivan.payment.contract.domain.model.BillingResult

/**
 * What the paywall funnel screen reports to its view model.
 */
sealed interface PaywallEvent {

    /** The alternative-billing dialog finished with this result. */
    data class BillingResultEvent(val result: BillingResult) : PaywallEvent

    /** The screen asks for the fraud-detection step before the purchase flow continues. */
    data object RunFraudDetectionEvent : PaywallEvent
}
