/*
 * Declares the factory of NavDirections that the gallery navigator uses for each dialog and
 * paywall target; implementations choose the actual destinations and argument bundles.
 */
package app.screen2

import androidx.navigation.NavDirections
import de.bravivan.core.android.model.PaywallOrigin

/**
 * Creates the navigation actions that [PartnerGalleryNavigator] triggers.
 */
interface PartnerGalleryNavigationActions {
    fun missingPermissionAction(): NavDirections
    fun upgradeSubscriptionAction(): NavDirections
    fun unlockProfileAction(partnerId: String, displayName: String, originTrackingPath: String): NavDirections
    fun paywallForPicture(origin: PaywallOrigin.PartnerProfilePicture): NavDirections
}
