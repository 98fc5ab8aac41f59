/*
 * Paywall countdown state: either a titled deadline date or no countdown at all.
 */
package de.bravivan.paywall.inapppurchase.view.model

import java.util.Date

sealed interface PaywallCountdownViewData {
    data class Countdown(
        val title: String,
        val validThruDate: Date
    ) : PaywallCountdownViewData

    data object NoCountDown : PaywallCountdownViewData
}
