/*
 * Supplies the personality-result directions factory as a new PaywallRouteFactory on each call.
 */
package app.di

import app.personality.navigation.PersonalityResultDirectionsFactory
import paywall2.PaywallRouteFactory

object InstanceProvider {

    fun createDelegate(): PersonalityResultDirectionsFactory {
        return PaywallRouteFactory()
    }
}
