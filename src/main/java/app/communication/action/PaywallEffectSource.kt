package app.communication.action

import J2.u_2
import de.bravivan.core.android.model.PaywallOrigin

/**
 * Each method returns a u_2 stream for one paywall-related event kind.
 */
interface PaywallEffectSource {
    fun observePaywall(origin: PaywallOrigin): u_2
    fun observeUpgrade(): u_2
    fun observeSubscription(): u_2
}
