/*
 * Turns navigation events into actions on one error dialog: Dismiss closes it. The when is
 * exhaustive over the sealed NavEvent.
 */
package app.navigation

import profilereport.dialog.error.ReportProfileErrorDialogFragment

internal class DismissFragmentHandler(private val fragment: ReportProfileErrorDialogFragment) : NavEventHandler {
    override fun handle(navEvent: NavEvent) = when (navEvent) {
        NavEvent.Dismiss -> dismissFragment(fragment)
    }

    private fun dismissFragment(fragment: ReportProfileErrorDialogFragment) {
        fragment.dismiss()
    }
}
