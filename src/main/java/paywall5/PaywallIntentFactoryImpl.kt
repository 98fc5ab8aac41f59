/*
 * Builds an explicit Intent for PaywallActivity through the inherited intentProvider and stores
 * the three paywall values as extras.
 */
package paywall5

import android.content.Context
import android.content.Intent
import app.notification.intent.BaseIntentNavigator
import app.notification.intent.IntentProvider
import app.notification.intent.IntentUtils
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.paywall.funnel.view.PaywallActivity

class PaywallIntentFactoryImpl(intentProvider: IntentProvider, intentUtils: IntentUtils) :
    BaseIntentNavigator(intentProvider, intentUtils), PaywallIntentFactory {

    override fun create(context: Context, paywallOrigin: PaywallOrigin, target: PaywallProductTarget, openFallbackPaywall: Boolean): Intent {
        // The extra keys match those read by PaywallEntryPointFragmentArgs.fromBundle, so these
        // extras supply both of its required arguments.
        return intentProvider.createExplicitIntent(context, PaywallActivity::class.java).apply {
            putExtra("origin", paywallOrigin)
            putExtra("paywallTarget", target)
            putExtra("openFallbackPaywall", openFallbackPaywall)
        }
    }
}
