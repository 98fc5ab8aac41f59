/*
 * Contract for handling paywall navigation events, with a caller-supplied alternative billing
 * callback.
 */
package paywall.navigation

interface PaywallEventHandler {
    fun handleEvent(
        event: PaywallNavEvent,
        openAlterativeBillingDialog: () -> Unit,
    )
}
