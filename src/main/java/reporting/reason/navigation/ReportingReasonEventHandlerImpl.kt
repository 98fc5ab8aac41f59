/*
 * Turns reporting-reason events into navigation. A selected reason goes into a bundle under
 * "key_selected_reporting_reason", is posted as the fragment result "key_reason_selection_result",
 * and the back stack is then popped. A dismissal only pops, so no result is posted.
 */
package reporting.reason.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import bundle.BundleFactory
import androidx.navigation.NavController
import reportprofile.ui.ReportingCalleVelResult

class ReportingReasonEventHandlerImpl(
    private val bundleProvider: BundleFactory,
    private val fragment: Fragment,
    private val navController: NavController
) : ReportingReasonEventHandler {

    private fun sendReasonAndClose(result: ReportingCalleVelResult) {
        val bundle: Bundle = bundleProvider.bundleOf("key_selected_reporting_reason" to result)
        // The screen that receives the result has to listen under this exact key string.
        fragment.setFragmentResult("key_reason_selection_result", bundle)
        // The result is set before popping, so it is already posted when this destination leaves.
        navController.popBackStack()
    }

    override fun handleEvent(event: ReportingReasonEvent) {
        when (event) {
            is ReportingReasonEvent.ReasonSelected -> sendReasonAndClose(event.reason)
            ReportingReasonEvent.Dismissed -> navController.popBackStack()
        }
    }
}
