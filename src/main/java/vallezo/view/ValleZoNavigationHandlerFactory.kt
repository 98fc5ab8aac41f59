/*
 * Builds a ValleZoNavigationHandler for one screen. It combines collaborators injected once into
 * the factory with the activity, fragment, nav controller and fragment manager supplied on each
 * call. The handler keeps references to those Android objects, so it lives only as long as they
 * do.
 */
package vallezo.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import bundle.BundleFactory
import app.brabetor.popup.BrabeTorPopupFactory

class ValleZoNavigationHandlerFactory internal constructor(
    private val valleZoDirectionsFactory: ValleZoDirections,
    private val bundleProvider: BundleFactory,
    private val brabeTorPopupFactory: BrabeTorPopupFactory
) {
    /**
     * Each call returns a new handler, and nothing is cached between calls.
     */
    fun createNavigationHandler(
        activity: FragmentActivity,
        parentNavController: NavController,
        parentFragmentManager: FragmentManager,
        fragment: Fragment,
    ): ValleZoNavigationHandler =
        ValleZoNavigationHandlerImpl(
            valleZoDirectionsFactory = valleZoDirectionsFactory,
            parentNavController = parentNavController,
            parentFragmentManager = parentFragmentManager,
            bundleProvider = bundleProvider,
            brabeTorPopupFactory = brabeTorPopupFactory,
            activity = activity,
            fragment = fragment
        )
}
