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

    // The upgrade subscription dialog (ShowUpgradeSubscriptionDialog).
    override fun observeUpgrade(): NavDirections = NavGraphDirections.discardDialog()

    // The app update dialog (ShowUpgradeDialog: a photo teaser mitigation this version does not know).
    override fun observeSubscription(): NavDirections = NavGraphDirections.exitDialog()
}
