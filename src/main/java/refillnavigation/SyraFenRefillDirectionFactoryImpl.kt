package refillnavigation

import de.bravivan.core.android.model.PaywallOrigin
import syrafen.refill.navigation.SyraFenRefillDirectionFactory
import androidx.navigation.NavDirections
import app.navigation3.GlobalNavDirections as NavActionFactory

/**
 * Opens the paywall through the global paywall action, carrying the origin it was opened from.
 */
class SyraFenRefillDirectionFactoryImpl : SyraFenRefillDirectionFactory {
    /**
     * The origin is passed unchanged as the global action's argument, so the paywall receives
     * where it was opened from.
     */
    override fun createDirection(paywallOrigin: PaywallOrigin): NavDirections = NavActionFactory.paywall(paywallOrigin)
}
