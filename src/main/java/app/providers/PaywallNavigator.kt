package app.providers

import app.communication.action.PaywallEffectSource
import de.bravivan.core.android.model.PaywallOrigin
import app.navigation3.GlobalNavDirections as NavGraphDirections
import androidx.navigation.NavDirections

/**
 * Provides paywall related navigation directions.
 */
class PaywallNavigator : PaywallEffectSource {
    /**
     * Each call returns new directions only; nothing is observed or cached here.
     */
    override fun observePaywall(
        origin: PaywallOrigin,
    ): NavDirections = NavGraphDirections.paywall(
        origin = origin,
    )

    override fun observeUpgrade(): NavDirections = NavGraphDirections.upgrade()

    override fun observeSubscription(): NavDirections = NavGraphDirections.subscription()
}
