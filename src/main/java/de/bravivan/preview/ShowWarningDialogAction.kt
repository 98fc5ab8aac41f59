/*
 * Calls the onboarding warning dialog method with the view's context, so it must run while the
 * fragment's view exists.
 */
package de.bravivan.preview

class ShowWarningDialogAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showWarningDialog()

    private fun showWarningDialog() {
        fragment.onboarding.showWarningDialog(
            context = fragment.requireView().context,
        )
    }
}
