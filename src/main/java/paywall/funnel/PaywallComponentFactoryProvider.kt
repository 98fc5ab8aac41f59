/*
 * Exposes the factory used to create a PaywallActivityComponent on demand.
 */
package paywall.funnel

interface PaywallComponentFactoryProvider {
    fun getComponentFactory(): PaywallActivityComponent.PaywallActivityComponentFactory
}
