/*
 * Sealed set of navigation events from the paywall preview; OpenPaywall carries no data.
 */
package de.bravivan.paywall.preview.entry.view.model

sealed class PaywallPreviewNavigationEvent {
    data object OpenPaywall : PaywallPreviewNavigationEvent()
}
