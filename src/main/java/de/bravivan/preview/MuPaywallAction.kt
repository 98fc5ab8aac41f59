/*
 * Shows only a toast in place of the paywall, so nothing is opened.
 */
package de.bravivan.preview

class MuPaywallAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showMuPaywall()

    private fun showMuPaywall() {
        fragment.invokeToast(message = "Would open MU Paywall")
    }
}
