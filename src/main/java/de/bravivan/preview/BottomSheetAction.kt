/*
 * Builds the plain bottom sheet from the search settings dialog factory with the fragment's
 * context and shows it at once.
 */
package de.bravivan.preview

class BottomSheetAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showBottomSheet()

    private fun showBottomSheet() {
        fragment.baseSearchSettingsDialogFactory.createBottomSheet(fragment.requireContext()).show()
    }
}
