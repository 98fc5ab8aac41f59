/*
 * Invoking it opens the fragment's delete user photo dialog.
 */
package de.bravivan.preview

class ShowSettingsAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showSettings()

    private fun showSettings() {
        fragment.invokeDeleteUserPhotoDialog()
    }
}
