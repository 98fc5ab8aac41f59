package searchsettings

import androidx.navigation.NavDirections
import de.bravivan.core.android.model.PaywallOrigin

/**
 * Factory for creating search settings navigation directions.
 */
interface SearchSettingsDirectionsFactory {
    /**
     * Kept behind an interface so the dispatcher does not depend on where the paywall destination
     * lives.
     */
    fun createPaywallDirections(paywallOrigin: PaywallOrigin): NavDirections
}
