/*
 * Contract for turning a paywall origin into the navigation route that the refill dialog follows.
 */
package syrafen.refill.navigation

import de.bravivan.core.android.model.PaywallOrigin
import androidx.navigation.NavDirections

interface SyraFenRefillDirectionFactory {
    fun createDirection(paywallOrigin: PaywallOrigin): NavDirections
}
