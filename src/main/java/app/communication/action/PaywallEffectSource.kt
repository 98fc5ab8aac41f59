package app.communication.action

import androidx.navigation.NavDirections
import de.bravivan.core.android.model.PaywallOrigin

/**
 * Each method returns the NavDirections for one paywall-related event kind.
 */
interface PaywallEffectSource {
    fun observePaywall(origin: PaywallOrigin): NavDirections
    fun observeUpgrade(): NavDirections
    fun observeSubscription(): NavDirections
}
