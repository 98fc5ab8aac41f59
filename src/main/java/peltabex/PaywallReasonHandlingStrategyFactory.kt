/*
 * Contract for building a PaywallReasonHandlingStrategy bound to a given paywall origin.
 */
package peltabex

import de.bravivan.core.android.model.PaywallOrigin

interface PaywallReasonHandlingStrategyFactory {

    fun create(
        paywallOrigin: PaywallOrigin
    ): PaywallReasonHandlingStrategy
}
