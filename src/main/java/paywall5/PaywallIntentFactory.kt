/*
 * Builds a paywall Intent from an origin, a product target and a fallback flag, with defaults
 * PREMIUM and false.
 */
package paywall5

import android.content.Context
import android.content.Intent
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin

interface PaywallIntentFactory {
    fun create(
        context: Context,
        paywallOrigin: PaywallOrigin,
        target: PaywallProductTarget = PaywallProductTarget.PREMIUM,
        openFallbackPaywall: Boolean = false
    ): Intent
}
