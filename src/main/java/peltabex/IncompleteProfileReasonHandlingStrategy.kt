/*
 * Handles an incomplete-profile not-allowed reason in one of two ways, chosen on every call by
 * NewNudgesEnabledUseCase. When the use case returns true, the handler navigates straight to the
 * secondary destination with the tracking path and a layer type. When it returns false, it shows a
 * tracked guidance dialog whose action navigates to the primary destination with the bottom
 * navigation hidden. Both routes take their action ids from ResourceIdProvider and build their
 * arguments through BundleFactory.
 */
package peltabex

import androidx.navigation.NavController
import android.content.Context
import androidx.fragment.app.FragmentManager
import app.android.ext.navigate
import bundle.BundleFactory
import app.launch.ResourceIdProvider
import app.paywall.rights.PaywallDialogFactory
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import paywall4.NotAllowedReasonParams

class IncompleteProfileReasonHandlingStrategy(
    private val notAllowedReasonGuidanceDialogFactory: PaywallDialogFactory,
    private val navActionIdProvider: ResourceIdProvider,
    private val bundleProvider: BundleFactory,
    private val newNudgesEnabledUseCase: NewNudgesEnabledUseCase
) : NotAllowedReasonHandler {

    override suspend fun handle(
        context: Context,
        fragment: FragmentManager,
        navController: NavController,
        params: NotAllowedReasonParams
    ) = when (newNudgesEnabledUseCase.invoke()) {
        // The partner name from params doubles as the layer-type string wrapped in
        // IncompleteProfileLayerType.Active.
        true -> trackLayerShown(navController, params.trackingPath, params.partnerName)
        false -> showGuidanceDialog(context, navController, params.trackingPath)
    }

    /**
     * Performs navigation rather than tracking. It opens secondaryResId with the tracking path
     * under "path" and the layer type under "layerType".
     */
    private fun trackLayerShown(
        navController: NavController,
        trackingPath: TrackingPath,
        layerType: String
    ) {
        navController.navigate(
            navActionId = navActionIdProvider.secondaryResId,
            bundle = bundleProvider.bundleOf(
                "path" to trackingPath,
                "layerType" to IncompleteProfileLayerType.Active(layerType),
            )
        )
    }

    private fun showGuidanceDialog(context: Context, navController: NavController, path: TrackingPath) {
        // The tracking path goes to the dialog factory, and navigation happens only if the
        // dialog's action lambda runs.
        notAllowedReasonGuidanceDialogFactory.createTrackedDialog(context, path) {
            navigateWithoutBottomNav(navController)
        }.show()
    }

    private fun navigateWithoutBottomNav(navController: NavController) {
        // Opens primaryResId with showBottomNav = false as the only bundle argument.
        navController.navigate(
            navActionId = navActionIdProvider.primaryResId,
            bundle = bundleProvider.bundleOf(
                "showBottomNav" to false
            )
        )
    }
}
