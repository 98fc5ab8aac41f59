package app.screen2

import androidx.navigation.NavDirections
import app.navigation3.GlobalNavDirections as AppNavGraphDirections
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.syrafen.core.view.model.UnlockProfileDialogViewParams
import ui.unlockdialog.UnlockProfileDialogArgs

/**
 * The destinations of the partner gallery's teasers and dialogs; the dialogs are the ones the
 * partner profile opens for the same picture mitigations.
 */
class PartnerGalleryDirectionsFactory : PartnerGalleryNavigationActions {
    /**
     * A picture whose mitigation this app version doesn't know asks for an app update.
     */
    override fun missingPermissionAction(): NavDirections = AppNavGraphDirections.exitDialog()

    override fun upgradeSubscriptionAction(): NavDirections = AppNavGraphDirections.discardDialog()

    override fun unlockProfileAction(partnerId: String, displayName: String, originTrackingPath: String): NavDirections =
        UnlockProfileDialogArgs.create(
            UnlockProfileDialogViewParams(
                chiffreToUnlock = partnerId,
                displayName = displayName,
                pathName = originTrackingPath,
                source = null
            )
        )

    override fun paywallForPicture(origin: PaywallOrigin.PartnerProfilePicture): NavDirections =
        AppNavGraphDirections.paywall(origin = origin)
}
