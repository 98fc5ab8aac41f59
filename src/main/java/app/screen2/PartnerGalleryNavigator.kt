/*
 * Turns each partner gallery navigation event into one UI action: a snackbar plus close, a back
 * press, or a navigation to a destination built by the injected actions factory. handleEvent is
 * the single entry point. Its when is used as an expression, so it must cover every event type to
 * compile. The all-unlocks-redeemed event is the one case not routed through the NavController; it
 * goes to the ChoiceListener with the fragment's child fragment manager. The paywall and unlock
 * routes pass a gallery tracking path along.
 */
package app.screen2

import androidx.navigation.NavController
import androidx.fragment.app.Fragment
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryNavigationEvent
import app.ui.choice.ChoiceListener
import app.android.ext.navigateTo
import app.providers2.SnackbarFactory
import de.bravivan.messenger.gallery.view.model.PartnerGalleryTrackingPath

class PartnerGalleryNavigator(
    private val fragment: Fragment,
    private val navController: NavController,
    private val snackBarFactory: SnackbarFactory,
    private val pictureDirectionsFactory: PartnerGalleryNavigationActions,
    private val syraFenRefillDialogFragmentFactory: ChoiceListener,
) {
    suspend fun handleEvent(event: PartnerGalleryNavigationEvent): Unit = when (event) {
        is PartnerGalleryNavigationEvent.ShowErrorAndClose -> {
            // requireView throws if the fragment has no view, so this event must arrive while the
            // view exists. The snackbar is shown before the screen closes.
            snackBarFactory
                .makeSnackbar(event.message, fragment.requireView())
                .show()
            closeScreen()
        }

        is PartnerGalleryNavigationEvent.Close -> closeScreen()

        is PartnerGalleryNavigationEvent.NavigateToPaywall -> navigateToPaywall(event.trackingPath.orEmpty())

        is PartnerGalleryNavigationEvent.ShowUnlockProfileDialog -> {
            showUnlockProfileDialog(event.partnerId, event.displayName)
        }

        is PartnerGalleryNavigationEvent.ShowMissingPermissionDialog -> {
            showMissingPermissionDialog()
        }

        is PartnerGalleryNavigationEvent.ShowAllUnlocksRedeemedDialog -> {
            showAllUnlocksRedeemedDialog(event.partnerId)
        }

        PartnerGalleryNavigationEvent.ShowUpgradeSubscriptionDialog -> {
            showUpgradeSubscriptionDialog()
        }
    }

    private fun closeScreen() {
        // Closes through the activity's back dispatcher instead of popping the NavController, so
        // registered back callbacks still run. If the fragment is detached, activity is null and
        // nothing happens.
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Receives an empty string when the event's tracking path was null.
     */
    private fun navigateToPaywall(trackingPath: String) {
        val action = pictureDirectionsFactory.paywallForPicture(
            PaywallOrigin.PartnerProfilePicture(trackingPath),
        )
        navController.navigate(action)
    }

    private fun showAllUnlocksRedeemedDialog(partnerId: String) {
        // Arguments are the child fragment manager, the partner id, the fixed gallery tracking
        // path and an empty final string.
        syraFenRefillDialogFragmentFactory.onChoice(
            fragment.childFragmentManager,
            partnerId,
            PartnerGalleryTrackingPath.value,
            "",
        )
    }

    private fun showUnlockProfileDialog(partnerId: String, displayName: String) {
        navController.navigateTo(
            pictureDirectionsFactory.unlockProfileAction(
                partnerId = partnerId,
                displayName = displayName,
                originTrackingPath = PartnerGalleryTrackingPath.value,
            ),
        )
    }

    private fun showMissingPermissionDialog() {
        navController.navigateTo(
            pictureDirectionsFactory.missingPermissionAction(),
        )
    }

    private fun showUpgradeSubscriptionDialog() {
        navController.navigateTo(
            pictureDirectionsFactory.upgradeSubscriptionAction(),
        )
    }
}
