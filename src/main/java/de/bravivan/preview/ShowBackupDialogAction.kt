/*
 * Calls the onboarding backup dialog method with the view's context; requireView throws if the
 * fragment has no view.
 */
package de.bravivan.preview

class ShowBackupDialogAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showBackupDialog()

    private fun showBackupDialog() {
        fragment.onboarding.showBackupDialog(
            context = fragment.requireView().context,
        )
    }
}
