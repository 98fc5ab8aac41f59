package app.screen2

import J2.u_2
import de.bravivan.core.android.model.PaywallOrigin

/**
 * Creates the navigation actions that [PartnerGalleryNavigator] triggers.
 */
interface PartnerGalleryNavigationActions {
    /**
     * Each method returns an action for the caller to navigate with; none of them navigates
     * itself.
     */
    fun missingPermissionAction(): u_2
    fun upgradeSubscriptionAction(): u_2
    fun unlockProfileAction(partnerId: String, displayName: String, originTrackingPath: String): u_2
    fun paywallForPicture(origin: PaywallOrigin.PartnerProfilePicture): u_2
}
