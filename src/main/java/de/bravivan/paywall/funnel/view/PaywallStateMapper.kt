/*
 * Turns PaywallArguments into a PaywallViewModelImpl through a single map call.
 */
package de.bravivan.paywall.funnel.view

interface PaywallStateMapper {
    fun map(arguments: PaywallFunnelViewModel.PaywallArguments): PaywallViewModelImpl
}
