/*
 * Builds the error dialog fragment with the message stored under "error_message", the key the
 * fragment reads back when creating its view model.
 */
package profilereport.dialog.error

import bundle.BundleFactory

class ErrorDialogFactory(
    private val bundleProvider: BundleFactory,
) {
    fun newInstance(message: String): ReportProfileErrorDialogFragment = ReportProfileErrorDialogFragment().apply {
        arguments = bundleProvider.emptyBundle().apply {
            putString("error_message", message)
        }
    }
}
