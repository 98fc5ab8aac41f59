/*
 * Opens the fragment's first name and clear photo consent dialog when invoked.
 */
package de.bravivan.preview

class ShowPremiumAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showPremium()

    private fun showPremium() {
        fragment.invokeFirstNameAndClearPhotoConsentDialog()
    }
}
