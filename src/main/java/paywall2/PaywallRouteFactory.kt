/*
 * Implements PersonalityResultDirectionsFactory by returning the global paywall NavDirections for
 * the given origin; NavActionFactory is an import alias.
 */
package paywall2

import androidx.navigation.NavDirections
import app.personality.navigation.PersonalityResultDirectionsFactory
import de.bravivan.core.android.model.PaywallOrigin
import app.navigation3.GlobalNavDirections as NavActionFactory

class PaywallRouteFactory : PersonalityResultDirectionsFactory {
    override fun create(origin: PaywallOrigin): NavDirections {
        return NavActionFactory.paywall(origin)
    }
}
