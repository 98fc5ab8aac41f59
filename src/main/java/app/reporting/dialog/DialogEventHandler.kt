/*
 * Turns each dialog event into closing the confirm-cancel fragment; only DoNotReport first
 * publishes an empty result under the DO_NOT_REPORT key.
 */
package app.reporting.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.profilereport.confirmcancel.ConfirmCancelReportDialogFragment

class DialogEventHandler {

    fun handleEvent(fragment: ConfirmCancelReportDialogFragment, event: DialogEvent) {
        // The when is exhaustive over the sealed interface, so a new event will not compile until
        // it is mapped here.
        when (event) {
            DialogEvent.OnDismiss -> dismissForOnDismiss(fragment)
            DialogEvent.ContinueEditing -> dismissForContinueEditing(fragment)
            DialogEvent.DoNotReport -> dismissAndReport(fragment)
        }
    }

    private fun dismissForContinueEditing(fragment: ConfirmCancelReportDialogFragment) {
        fragment.dismiss()
    }

    private fun dismissForOnDismiss(fragment: ConfirmCancelReportDialogFragment) {
        fragment.dismiss()
    }

    private fun dismissAndReport(fragment: ConfirmCancelReportDialogFragment) {
        // The bundle is empty, so listeners react to the key alone.
        fragment.setFragmentResult("DO_NOT_REPORT", bundleOf())
        fragment.dismiss()
    }
}
