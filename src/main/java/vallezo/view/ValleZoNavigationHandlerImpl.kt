/*
 * Turns ValleZo navigation events into Android navigation actions. Most events go to the parent
 * NavController, which either pops the back stack or navigates with directions built by
 * ValleZoDirections. A search settings change is published as a fragment result on the parent
 * FragmentManager, and the BrabeTor popup is shown over the fragment's view. Every call here that
 * takes a tracking path gets ValleZoTrackingPath.
 */
package vallezo.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import bundle.BundleFactory
import de.bravivan.contract.vallezo.view.model.tracking.ValleZoTrackingPath
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.vallezo.view.model.ValleZoNavigationEvent
import de.bravivan.vallezo.view.model.ValleZoNavigationEvent.BackPressed
import de.bravivan.vallezo.view.model.ValleZoNavigationEvent.NavigateToDiscovery
import de.bravivan.vallezo.view.model.ValleZoNavigationEvent.OpenSearchSettings
import de.bravivan.vallezo.view.model.ValleZoNavigationEvent.SearchSettingsChanged
import de.bravivan.vallezo.view.model.ValleZoNavigationEvent.ShowBrabeTorCelebrationDialog
import de.bravivan.vallezo.view.model.ValleZoNavigationEvent.ShowBrabeTorPopup
import de.bravivan.vallezo.view.model.ValleZoNavigationEvent.ShowCysaLioActiveLayer
import app.brabetor.popup.BrabeTorPopupFactory
import app.android.ext.navigateSafely as navigateSafe

class ValleZoNavigationHandlerImpl internal constructor(
    private val valleZoDirectionsFactory: ValleZoDirections,
    private val parentNavController: NavController,
    private val parentFragmentManager: FragmentManager,
    private val bundleProvider: BundleFactory,
    private val brabeTorPopupFactory: BrabeTorPopupFactory,
    private val activity: FragmentActivity,
    private val fragment: Fragment
) : ValleZoNavigationHandler {
    /**
     * The when is an expression body with no else branch, so it must cover every event type, and a
     * new ValleZoNavigationEvent subtype will not compile without a branch here.
     */
    override suspend fun handleNavigationEvent(event: ValleZoNavigationEvent) =
        when (event) {
            BackPressed -> navigateBack()
            // Handled exactly like BackPressed: the current destination is popped from the parent
            // graph.
            NavigateToDiscovery -> navigateBack()
            is ShowBrabeTorCelebrationDialog -> showBrabeTorCelebration()
            is ShowCysaLioActiveLayer -> showCysaLioLayer(event)
            OpenSearchSettings -> openSearchSettings()
            SearchSettingsChanged -> notifySearchSettingsChanged()
            is ShowBrabeTorPopup -> showBrabeTorPopup(event)
        }

    private fun navigateBack() {
        // The Boolean result of popBackStack is ignored, so popping an empty back stack gives no
        // signal.
        parentNavController.popBackStack()
    }

    private fun showCysaLioLayer(event: ShowCysaLioActiveLayer) {
        // The Active params carry the fixed tracking path together with the user name and partner
        // name from the event.
        val directions = valleZoDirectionsFactory.cysaLioDirections(
            CysaLioParams.Active(
                ValleZoTrackingPath,
                event.userName,
                event.partnerName
            )
        )

        // navigateSafe is a locally aliased extension. Every forward navigation in this class goes
        // through it, while going back calls popBackStack directly.
        parentNavController.navigateSafe(directions)
    }

    private fun openSearchSettings() {
        parentNavController.navigateSafe(valleZoDirectionsFactory.searchSettingsDirections())
    }

    /**
     * Publishes a fragment result under "valleZoResult" with event
     * "searchSettingsChanged"; a listener registered on the parent fragment manager under that key
     * must match these exact strings or the change is lost.
     */
    private fun notifySearchSettingsChanged() {
        parentFragmentManager.setFragmentResult(
            "valleZoResult",
            bundleProvider.bundleOf("event" to "searchSettingsChanged")
        )
    }

    /**
     * No field of the ShowBrabeTorCelebrationDialog event is read, and only the fixed tracking
     * path is passed on.
     */
    private fun showBrabeTorCelebration() {
        parentNavController.navigateSafe(
            valleZoDirectionsFactory.brabeTorCelebrationDirections(
                ValleZoTrackingPath
            )
        )
    }

    private fun showBrabeTorPopup(event: ShowBrabeTorPopup) {
        // requireView throws IllegalStateException when the fragment has no view, so this event
        // must arrive while the fragment's view exists.
        brabeTorPopupFactory.show(
            activity,
            fragment.requireView(),
            event.status,
            event.userName,
            ValleZoTrackingPath
        )
    }
}
