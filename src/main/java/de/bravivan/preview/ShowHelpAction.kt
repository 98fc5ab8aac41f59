/*
 * Invoking it opens the fragment's choose image source dialog.
 */
package de.bravivan.preview

class ShowHelpAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showHelp()

    private fun showHelp() {
        fragment.invokeChooseImageSourceDialog()
    }
}
