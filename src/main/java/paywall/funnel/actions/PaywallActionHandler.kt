/*
 * Carries out one PaywallAction, suspending so that purchase launches can run.
 */
package paywall.funnel.actions

interface PaywallActionHandler {
    suspend fun handle(action: PaywallAction)
}
