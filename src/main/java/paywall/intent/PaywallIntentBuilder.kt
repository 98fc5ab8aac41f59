/*
 * Suspending contract that builds a paywall Intent from a dialog for a given origin. Target
 * defaults to PREMIUM, and a null Intent is allowed.
 */
package paywall.intent

import android.app.Activity
import android.content.Intent
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin

interface PaywallIntentBuilder {

    suspend fun buildPaywallIntentFromDialog(
        activity: Activity,
        origin: PaywallOrigin,
        target: PaywallProductTarget = PaywallProductTarget.PREMIUM,
    ): Intent?
}
