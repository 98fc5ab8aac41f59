/*
 * Shows the edit profile approval dialog in onboarding mode, with the fragment as URL-picked
 * listener and UrlToastAction handling profile preview clicks.
 */
package de.bravivan.preview

class UrlPickerDialogAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showUrlPicker()

    private fun showUrlPicker() {
        fragment.editProfileApprovalDialogFactory.showDialog(
            onUrlPickedListener = fragment,
            fragmentManager = fragment.childFragmentManager,
            isInOnboarding = true,
            onProfilePreviewClicked = UrlToastAction(fragment),
        )
    }
}
