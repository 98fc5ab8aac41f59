/*
 * Turns navigator events from the view model into actions on the hosting dialog fragment. Success
 * posts a result through the NavController. An error shows a snackbar on the activity and
 * dismisses. A report request dismisses and navigates to directions built from chiffre and
 * tracking path. A plain dismiss just closes the dialog.
 */
package de.bravivan.removepartner.view

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import app.android.ext.NavigationHelper
import app.providers2.SnackbarFactory
import de.bravivan.contract.tracking.core.model.TrackingPath
import removepartner.di.RemovePartnerNavigationFactory

class RemovePartnerNavigator(
    private val fragment: DialogFragment,
    private val snackbarFactory: SnackbarFactory,
    private val removePartnerDirectionsFactory: RemovePartnerNavigationFactory,
    private val navController: NavController
) {
    fun handleEvent(event: NavigatorEvent) {
        when (event) {
            is NavigatorEvent.DismissDialogWithSuccess -> notifySuccess()
            is NavigatorEvent.DismissDialogWithError -> showErrorAndDismiss(fragment, event.errorMessage)
            is NavigatorEvent.ReportProfileNew -> navigateToReport(event)
            is NavigatorEvent.DismissDialog -> fragment.dialog?.dismiss()
        }
    }

    private fun showErrorAndDismiss(fragment: DialogFragment, errorMessage: String) {
        val decorView = fragment.requireActivity().window.decorView
        // The snackbar is attached to the activity's decor view rather than the dialog, so it
        // stays visible after the dismiss below.
        snackbarFactory.makeSnackbar(errorMessage, decorView).show()
        fragment.dialog?.dismiss()
    }

    private fun notifySuccess() {
        // The Bundle is empty, so receivers learn only that removal succeeded, not which partner
        // was removed.
        NavigationHelper.sendResult(navController, "RESULT_REMOVE_PARTNER_SUCCESS", Bundle())
    }

    private fun navigateToReport(event: NavigatorEvent.ReportProfileNew) {
        // The dialog is closed before navigating, so the report screen does not open beneath it.
        fragment.dialog?.dismiss()
        val directions = removePartnerDirectionsFactory.createNavigation(event.chiffre, event.path)
        NavigationHelper.navigateTo(navController, directions)
    }

    sealed class NavigatorEvent {
        data object DismissDialogWithSuccess : NavigatorEvent()
        data class DismissDialogWithError(val errorMessage: String) : NavigatorEvent()
        data class ReportProfileNew(val chiffre: String, val path: TrackingPath) : NavigatorEvent()
        data object DismissDialog : NavigatorEvent()
    }
}
