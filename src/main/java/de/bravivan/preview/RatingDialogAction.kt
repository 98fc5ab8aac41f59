/*
 * Asks forceUpdateManager to show its UI with the fragment's context; no dialog is returned here,
 * so display is left to the manager.
 */
package de.bravivan.preview

class RatingDialogAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showRatingDialog()

    private fun showRatingDialog() {
        fragment.forceUpdateManager.show(
            context = fragment.requireContext(),
        )
    }
}
