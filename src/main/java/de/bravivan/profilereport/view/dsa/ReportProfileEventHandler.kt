/*
 * Turns each ReportProfileEvent into one UI action. That action is a NavController move, a dialog
 * built by an injected factory, or a legal document opened through LegalDocumentNavigator. The
 * when in navigate has no else branch, so adding a subtype to the sealed interface will not
 * compile until it gets a branch here. Dialogs are shown in the FragmentManager given at
 * construction, under fixed tags.
 */
package de.bravivan.profilereport.view.dsa

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.profilereport.confirmcancel.ConfirmCancelReportDialogFactory
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import profilereport.dialog.error.ErrorDialogFactory
import feature.legaldocument.LegalDocumentNavigator
import reportprofile.ui.ReportProfileNavigator

class ReportProfileEventHandler(
    private val navController: NavController,
    private val reportProfileErrorDialogFragmentFactory: ErrorDialogFactory,
    private val confirmCancelReportDialogFragmentFactory: ConfirmCancelReportDialogFactory,
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val legalDocumentContract: LegalDocumentNavigator
) : ReportProfileNavigator {

    override fun navigate(event: ReportProfileEvent) {
        when (event) {
            is ReportProfileEvent.NavigateCalleVel -> navigateToCalleVel(event.selectedReasonName)
            // The Boolean returned by navigateUp is ignored.
            ReportProfileEvent.NavigateUp -> navController.navigateUp()
            is ReportProfileEvent.GenericError -> showErrorDialog(fragmentManager, event.errorMessage)
            ReportProfileEvent.AskConfirmAbort -> showConfirmCancelDialog()
            ReportProfileEvent.OpenGuidelines -> openCommunityGuidelines()
            ReportProfileEvent.OpenTerms -> openTerms()
        }
    }

    private fun navigateToCalleVel(selectedReasonName: String?) {
        // The reason name, even when null, travels in the action's argument bundle built by
        // ReportProfileFragmentDirections.
        navController.navigate(
            directions = ReportProfileFragmentDirections.actionToCalleVel(selectedReasonName)
        )
    }

    /**
     * Shows the dialog in the manager passed as a parameter; the only caller passes the
     * constructor's fragmentManager.
     */
    private fun showErrorDialog(fragmentManager: FragmentManager, errorMessage: String) {
        reportProfileErrorDialogFragmentFactory
            .newInstance(errorMessage)
            .show(
                fragmentManager,
                ERROR_DIALOG_TAG
            )
    }

    private fun showConfirmCancelDialog() {
        confirmCancelReportDialogFragmentFactory.createFragment()
            .show(fragmentManager, CONFIRM_CANCEL_REPORT_DIALOG_TAG)
    }

    private fun openCommunityGuidelines() = legalDocumentContract.openLegalDocument(LegalDocumentType.COMMUNITY_GUIDELINES, context)

    private fun openTerms() = legalDocumentContract.openLegalDocument(LegalDocumentType.CONDITIONS, context)

    companion object {
        // Fixed tags under which the two dialogs are added, so they can be looked up again by tag
        // in the fragment manager.
        const val ERROR_DIALOG_TAG = "errorDialog"
        const val CONFIRM_CANCEL_REPORT_DIALOG_TAG = "confirmCancelReportDialogFragment"
    }
}
