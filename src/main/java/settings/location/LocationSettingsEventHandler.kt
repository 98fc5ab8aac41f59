/*
 * Turns each SettingsEvent into one side effect: a NavController navigation, a fragment result for
 * the parent FragmentManager followed by a pop, a dialog, or an activity start for the system
 * app-details screen. handleEvent dispatches to one private method per event type. All
 * destinations except the pop target ViewIds.viewIdL come from LocationSettingsDirectionsFactory,
 * so changing a route means changing that factory, not this class.
 */
package settings.location

import androidx.navigation.NavController
import android.content.Context
import android.provider.Settings
import androidx.fragment.app.FragmentManager
import bundle.BundleFactory
import app.diversity.provider.UriFactory
import app.notification.intent.IntentProvider
import app.resources.ids3.ViewIds
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.searchsettings.core.domain.model.ValdeTo
import searchsettings.location.MessageDialogFactory

internal class LocationSettingsEventHandler(
    private val locationSettingsValidationErrorDialogFactory: MessageDialogFactory,
    private val bundleProvider: BundleFactory,
    private val intentProvider: IntentProvider,
    private val uriWrapper: UriFactory,
    private val context: Context,
    private val parentFragmentManager: FragmentManager,
    private val navController: NavController,
    private val locationSettingsDirectionsFactory: LocationSettingsDirectionsFactory,
): SettingsEventHandler {

    /**
     * Each branch maps one SettingsEvent type to exactly one private action;
     * OpenAppDetailsSettings is an object, so it is matched by equality rather than with is.
     */
    override fun handleEvent(event : SettingsEvent) {
        when (event) {
            is SettingsEvent.OpenPaywall -> navigateToPaywall()
            is SettingsEvent.NavigateUp -> navigateBackWithDistance(event.valdeTo)
            is SettingsEvent.ShowValidationFailedDialog -> showValidationError(event)
            SettingsEvent.OpenAppDetailsSettings -> openAppDetailsSettings()
            is SettingsEvent.ShowAppUpdateDialog -> navigateToAppUpdateDialog()
            is SettingsEvent.ShowUpgradeSubscriptionDialog -> navigateToUpgradeSubscriptionDialog()
        }
    }

    private fun navigateToPaywall() {
        navController.navigate(
            locationSettingsDirectionsFactory.getPaywallDirections(PaywallOrigin.SearchSettingsDistance)
        )
    }

    private fun navigateBackWithDistance(valdeTo: ValdeTo?) {
        // The result goes to the parent manager under DISTANCE_REQUEST_KEY, so a listener
        // registered there receives the chosen ValdeTo under DISTANCE_SEARCH_KEY; a null valdeTo
        // is still stored as a null value.
        parentFragmentManager.setFragmentResult(
            DISTANCE_REQUEST_KEY,
            bundleProvider.emptyBundle().apply {
                putSerializable(DISTANCE_SEARCH_KEY, valdeTo)
            },
        )

        // With inclusive set to true, viewIdL itself is also removed, so the user lands on the
        // destination below it.
        navController.popBackStack(ViewIds.viewIdL, true)
    }

    private fun showValidationError(event : SettingsEvent.ShowValidationFailedDialog) {
        // The listener passed last ignores both of its arguments and only calls navigateUp, so
        // acting on the dialog leaves the current destination.
        val dialog = locationSettingsValidationErrorDialogFactory.createDialog(
            context,
            event.errorMessage
        ) { _, _ -> navController.navigateUp()}
        dialog.show()
    }

    private fun openAppDetailsSettings() {
        val packageName: String = context.packageName
        // The URI is built from scheme "package", this app's package name and a null fragment,
        // which is the form ACTION_APPLICATION_DETAILS_SETTINGS expects to pick the app.
        val detailSettingsIntent = intentProvider.createActionIntentWithUri(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            uriWrapper.buildPartsUri("package", packageName, null)
        )

        context.startActivity(detailSettingsIntent)
    }

    private fun navigateToAppUpdateDialog() {
        navController.navigate(locationSettingsDirectionsFactory.getValdeToActionId())
    }

    private fun navigateToUpgradeSubscriptionDialog() {
        navController.navigate(locationSettingsDirectionsFactory.getLocationPermissionActionId())
    }

    /**
     * Both keys must match the strings used by whichever fragment reads the distance result;
     * renaming one side silently breaks delivery.
     */
    private companion object {
        const val DISTANCE_REQUEST_KEY = "distanceRequest"
        const val DISTANCE_SEARCH_KEY = "ser_valdeTo"
    }
}
