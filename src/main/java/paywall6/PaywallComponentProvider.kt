/*
 * Implemented by a type that hands out the PaywallComponent.
 */
package paywall6

interface PaywallComponentProvider {

    fun getPaywallComponent(): PaywallComponent
}
