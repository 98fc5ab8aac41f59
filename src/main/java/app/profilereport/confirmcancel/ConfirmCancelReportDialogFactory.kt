/*
 * Creates a new confirm-cancel report dialog fragment on each call.
 */
package app.profilereport.confirmcancel

class ConfirmCancelReportDialogFactory {
    fun createFragment(): ConfirmCancelReportDialogFragment = ConfirmCancelReportDialogFragment()
}
