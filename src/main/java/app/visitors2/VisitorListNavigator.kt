/*
 * Translates visitor-list navigation events into NavController calls or an error snackbar.
 * handleNavigationEvent sends each event to one private method. Every destination id and every
 * NavDirections comes from the injected directions factory, so this class holds no route ids of
 * its own. Opening the own profile adds an arguments bundle built through BundleFactory, and
 * errors appear anchored to the fragment's views.
 */
package app.visitors2

import androidx.fragment.app.Fragment
import app.android.ext.getContentView
import viewext.findRootView
import bundle.BundleFactory
import app.providers2.SnackbarFactory
import app.visitors2.VisitorListNavigationHandler.NavigationEvent
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import androidx.navigation.NavController

internal class VisitorListNavigator(
    private val navController: NavController,
    private val fragment: Fragment,
    private val snackbarFactory: SnackbarFactory,
    private val visitorListDirectionsFactory: VisitorListDirectionsFactory,
    private val bundleProvider: BundleFactory
) : VisitorListNavigationHandler {

    /**
     * The when has one branch for each of the eight NavigationEvent subtypes, and each branch
     * calls exactly one helper.
     */
    override fun handleNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is NavigationEvent.DisplayDordeRiaDialog -> showDordeRiaDialog(navigationEvent.layerOrigin)
            is NavigationEvent.LaunchPaywall -> showPaywall()
            is NavigationEvent.OpenUpgradeDialog -> showUpgradeDialog()
            is NavigationEvent.OpenAppUpdateDialog -> openAppUpdateDialog()
            is NavigationEvent.OpenOwnProfile -> openOwnProfile()
            is NavigationEvent.OpenPartnerProfile -> openPartnerProfile(navigationEvent.params)
            is NavigationEvent.OpenMatchAnalysis -> openMatchAnalysis(navigationEvent.params, navigationEvent.trackingPath)
            is NavigationEvent.ShowError -> showError(navigationEvent.errorMessage)
        }
    }

    private fun showDordeRiaDialog(layerOrigin: DordeRiaLayerOrigin) {
        navController.navigate(visitorListDirectionsFactory.createDordeRiaDirections(layerOrigin))
    }

    /**
     * LaunchPaywall carries no arguments, so the origin and the product target are fixed here:
     * every such event opens the PREMIUM paywall with origin BlurredVisitor.
     */
    private fun showPaywall() {
        navController.navigate(
            visitorListDirectionsFactory.createPaywallDirections(
                paywallOrigin = PaywallOrigin.BlurredVisitor,
                paywallProductTarget = PaywallProductTarget.PREMIUM
            )
        )
    }

    /**
     * Dialog destinations are reached by id alone, with no arguments; showUpgradeDialog works the
     * same way.
     */
    private fun openAppUpdateDialog() {
        navController.navigate(visitorListDirectionsFactory.appUpdateDialogDestinationId)
    }

    /**
     * The TrackingPath arrives as the event's trackingPath and goes to the factory unchanged,
     * together with params.
     */
    private fun openMatchAnalysis(
        params: PartnerSoldaFenParams,
        source: TrackingPath
    ) {
        val directions = visitorListDirectionsFactory.createMatchAnalysisDirections(params, source)
        navController.navigate(directions)
    }

    /**
     * Navigates by id and passes showBottomNav = false in the arguments bundle; the key must match
     * what the destination reads.
     */
    private fun openOwnProfile() {
        navController.navigate(
            visitorListDirectionsFactory.ownProfileDestinationId,
            bundleProvider.bundleOf("showBottomNav" to false)
        )
    }

    private fun openPartnerProfile(params: MatchProfileParams) {
        val directions = visitorListDirectionsFactory.createPartnerProfileDirections(params)
        navController.navigate(directions)
    }

    private fun showUpgradeDialog() {
        navController.navigate(visitorListDirectionsFactory.upgradeDialogDestinationId)
    }

    private fun showError(message: String) {
        // Uses the root view found from the fragment's content view. If either call yields null,
        // it falls back to requireView, which throws when the fragment has no view.
        val anchorView = fragment.getContentView()?.findRootView()
            ?: fragment.requireView()

        // The snackbar is built and shown at once, with the message text exactly as given.
        snackbarFactory.makeSnackbar(message, anchorView).show()
    }
}
