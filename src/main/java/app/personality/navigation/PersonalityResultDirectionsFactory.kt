/*
 * Turns a paywall origin into the navigation directions that the personality result router
 * follows.
 */
package app.personality.navigation

import androidx.navigation.NavDirections
import de.bravivan.core.android.model.PaywallOrigin

interface PersonalityResultDirectionsFactory {
    fun create(paywallOrigin: PaywallOrigin): NavDirections
}
