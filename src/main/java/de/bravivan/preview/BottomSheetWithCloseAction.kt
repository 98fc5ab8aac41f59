/*
 * Builds the factory's close variant of the bottom sheet with the fragment's context and shows it;
 * requireContext throws if the fragment is detached.
 */
package de.bravivan.preview

class BottomSheetWithCloseAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showBottomSheetWithClose()

    private fun showBottomSheetWithClose() {
        fragment.baseSearchSettingsDialogFactory
            .createBottomSheetWithClose(fragment.requireContext())
            .show()
    }
}
