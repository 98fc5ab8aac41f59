/*
 * Builds report-profile navigators backed by ReportProfileEventHandler. The dialog factories and
 * the legal-document navigator are fixed at construction, and the context, fragment manager and
 * nav controller come from each call.
 */
package reportprofile.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.profilereport.confirmcancel.ConfirmCancelReportDialogFactory
import de.bravivan.profilereport.view.dsa.ReportProfileEventHandler
import feature.legaldocument.LegalDocumentNavigator
import androidx.navigation.NavController
import profilereport.dialog.error.ErrorDialogFactory

class ReportProfileNavigatorFactory(
    private val confirmCancelReportDialogFragmentFactory: ConfirmCancelReportDialogFactory,
    private val reportProfileErrorDialogFragmentFactory: ErrorDialogFactory,
    private val legalDocumentContract: LegalDocumentNavigator
) {
    /**
     * Each call constructs a new handler, so callers should pass the current screen's context,
     * fragment manager and nav controller rather than reuse a navigator built for another screen.
     */
    fun createNavigator(context: Context, fragmentManager: FragmentManager, navController: NavController): ReportProfileNavigator =
        ReportProfileEventHandler(
            navController = navController,
            reportProfileErrorDialogFragmentFactory = reportProfileErrorDialogFragmentFactory,
            confirmCancelReportDialogFragmentFactory = confirmCancelReportDialogFragmentFactory,
            fragmentManager = fragmentManager,
            context = context,
            legalDocumentContract = legalDocumentContract)
}
