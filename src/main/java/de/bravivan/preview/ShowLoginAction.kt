/*
 * Invoking it opens the fragment's rating debug dialog through invokeRatingDebugDialog.
 */
package de.bravivan.preview

class ShowLoginAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showLogin()

    private fun showLogin() {
        fragment.invokeRatingDebugDialog()
    }
}
