/*
 * Calls the onboarding info dialog method with the context of the fragment's view, which must
 * already exist.
 */
package de.bravivan.preview

class ShowInfoDialogAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showInfoDialog()

    private fun showInfoDialog() {
        fragment.onboarding.showInfoDialog(
            context = fragment.requireView().context,
        )
    }
}
