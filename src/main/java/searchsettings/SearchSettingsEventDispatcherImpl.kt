/*
 * Turns each search-settings event into either a navigation step or a dialog shown on the host
 * activity. Dialogs come from the dialog factory. Each dialog reports the user's choice by
 * wrapping it in the matching UI event and passing it to the handleUiEvent callback given with
 * that dispatch; the callback is never stored. Finishing writes a boolean into a fragment result
 * and then navigates up. The confirmation dialogs also navigate up on their positive button.
 */
package searchsettings

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.android.ext.navigateTo
import bundle.BundleFactory
import app.translation.di.BaseSearchSettingsDialogFactory
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.searchsettings.core.domain.model.ChildDesire
import de.bravivan.searchsettings.core.domain.model.Children
import de.bravivan.searchsettings.core.domain.model.ValdeTo
import de.bravivan.searchsettings.core.domain.model.EducationSetting
import de.bravivan.searchsettings.core.domain.model.Income
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.domain.model.Smoker
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiEvent
import distance.LocationSettingsDirections
import android.content.Context

internal class SearchSettingsEventDispatcherImpl(
    private val activity: FragmentActivity,
    private val baseSearchSettingsDialogFactory: BaseSearchSettingsDialogFactory,
    private val bundleProvider: BundleFactory,
    private val navController: NavController,
    private val parentFragmentManager: FragmentManager,
    private val searchSettingsDirectionsFactory: SearchSettingsDirectionsFactory
) : SearchSettingsEventDispatcher {
    override fun dispatch(
        event: SearchSettingsEvent,
        handleUiEvent: (SearchSettingsUiEvent) -> Unit
    ) {
        // Dialog branches pass handleUiEvent on; navigation, paywall, finish and confirmation
        // branches ignore it. Object cases are matched by equality in one branch and by is in
        // others, which behaves the same for these singletons.
        when (event) {
            SearchSettingsEvent.OpenDismissDialog -> showDismissDialog()
            is SearchSettingsEvent.FinishWithSuccess -> finishWithResult(event.searchSettingsChanged)
            is SearchSettingsEvent.OpenExitConfirmation -> showExitConfirmation()
            is SearchSettingsEvent.OpenNavigationTarget -> navigateToDefaultDestination()
            is SearchSettingsEvent.OpenLocationSettings -> navigateToLocationSettings(event.valdeTo)
            is SearchSettingsEvent.OpenSmokingDialog -> showSmokingDialog(event.smoking, handleUiEvent)
            is SearchSettingsEvent.OpenChildrenDialog -> showChildrenDialog(event.children, handleUiEvent)
            is SearchSettingsEvent.OpenChildDesireDialog -> showChildDesireDialog(event.childDesire, handleUiEvent)
            is SearchSettingsEvent.OpenEducationDialog -> showEducationDialog(event.education, handleUiEvent)
            is SearchSettingsEvent.OpenIncomeDialog -> showIncomeDialog(event.income, handleUiEvent)
            is SearchSettingsEvent.OpenPaywall -> openPaywall(event.paywallOrigin)
            is SearchSettingsEvent.OpenEthnicityDialog -> showEthnicitiesDialog(event.searchSettings, activity, handleUiEvent)
            is SearchSettingsEvent.OpenReligionDialog -> showReligionsDialog(event.searchSettings, activity, handleUiEvent)
        }
    }

    /**
     * A listener on the parent fragment manager must use the keys "searchSettingsResult" and
     * "settingsChanged" to read this result. Renaming either key here means that listener no
     * longer receives the result.
     */
    private fun finishWithResult(searchSettingsChanged: Boolean) {
        val result = bundleProvider.emptyBundle().apply {
            putBoolean("settingsChanged", searchSettingsChanged)
        }
        // The result is stored before navigating up, so it is already set when the previous
        // destination resumes.
        parentFragmentManager.setFragmentResult("searchSettingsResult", result)
        navController.navigateUp()
    }

    /**
     * OpenNavigationTarget uses the location-settings action that takes no argument.
     * OpenLocationSettings uses the action that carries a ValdeTo value.
     */
    private fun navigateToDefaultDestination() {
        navController.navigateTo(
            LocationSettingsDirections.locationSettingsAction()
        )
    }

    private fun navigateToLocationSettings(valdeTo: ValdeTo) {
        navController.navigateTo(
            LocationSettingsDirections.toLocationSettingsAction(
                valdeTo
            )
        )
    }

    private fun showChildrenDialog(
        children: Children,
        handleUiEvent: (SearchSettingsUiEvent) -> Unit
    ) {
        // The trailing lambda is the dialog's selection callback: it receives the new Children
        // value and wraps it as ChildrenUpdated. The child-desire, smoking, education and income
        // dialogs below follow the same pattern with their own UI event types.
        baseSearchSettingsDialogFactory.createChildrenDialog(activity, children) {
            handleUiEvent(SearchSettingsUiEvent.ChildrenUpdated(it))
        }.show()
    }

    private fun showChildDesireDialog(
        childDesire: ChildDesire,
        handleUiEvent: (SearchSettingsUiEvent) -> Unit
    ) {
        baseSearchSettingsDialogFactory.createChildDesireDialog(activity, childDesire) {
            handleUiEvent(SearchSettingsUiEvent.ChildDesireUpdated(it))
        }.show()
    }

    private fun showSmokingDialog(
        smoking: List<Smoker>,
        handleUiEvent: (SearchSettingsUiEvent) -> Unit
    ) {
        baseSearchSettingsDialogFactory.createSmokerDialog(activity, smoking) {
            handleUiEvent(SearchSettingsUiEvent.SmokingUpdated(it))
        }.show()
    }

    private fun showEducationDialog(
        educationSetting: EducationSetting,
        handleUiEvent: (SearchSettingsUiEvent) -> Unit
    ) {
        baseSearchSettingsDialogFactory.createEducationDialog(activity, educationSetting) {
            handleUiEvent(SearchSettingsUiEvent.EducationUpdated(it))
        }.show()
    }

    private fun showIncomeDialog(
        income: Income,
        handleUiEvent: (SearchSettingsUiEvent) -> Unit
    ) {
        baseSearchSettingsDialogFactory.createIncomeDialog(activity, income) {
            handleUiEvent(SearchSettingsUiEvent.IncomeUpdated(it))
        }.show()
    }

    private fun showDismissDialog() {
        // Closing this dialog does nothing, so the user stays on the screen; only the positive
        // button navigates up.
        baseSearchSettingsDialogFactory.createConfirmationDialog(activity, onClose = {}, onPositive = {
            navController.navigateUp()
        }).show()
    }

    private fun showExitConfirmation() {
        // Closing this dialog forwards a back press to the activity's dispatcher, which runs
        // whatever back callbacks are registered. The positive button navigates up directly.
        baseSearchSettingsDialogFactory.createConfirmationDialog(
            activity,
            onClose = {
                activity.onBackPressedDispatcher.onBackPressed()
            },
            onPositive = {
                navController.navigateUp()
            }
        ).show()
    }

    private fun openPaywall(paywallOrigin: PaywallOrigin) {
        val paywallDirections = searchSettingsDirectionsFactory.createPaywallDirections(paywallOrigin)
        // Uses the plain navigate call with factory-built directions, not the navigateTo extension
        // used for location settings.
        navController.navigate(paywallDirections)
    }

    private fun showEthnicitiesDialog(
        searchSettings: SearchSettingsEntity,
        context: Context,
        handleUiEvent: (SearchSettingsUiEvent) -> Unit
    ) {
        // Only the ethnicities list is read from the entity, and the chosen list comes back as
        // EthnicitiesUpdated. The activity arrives here as an explicit context argument.
        baseSearchSettingsDialogFactory.createEthnicityDialog(
            context,
            searchSettings.ethnicities
        ) { updatedEthnicities ->
            handleUiEvent(SearchSettingsUiEvent.EthnicitiesUpdated(updatedEthnicities))
        }.show()
    }

    private fun showReligionsDialog(
        searchSettings: SearchSettingsEntity,
        context: Context,
        handleUiEvent: (SearchSettingsUiEvent) -> Unit
    ) {
        // Mirrors the ethnicity dialog, using the religions list and ReligionsUpdated.
        baseSearchSettingsDialogFactory.createReligionDialog(
            context,
            searchSettings.religions
        ) { updatedReligions ->
            handleUiEvent(SearchSettingsUiEvent.ReligionsUpdated(updatedReligions))
        }.show()
    }
}
