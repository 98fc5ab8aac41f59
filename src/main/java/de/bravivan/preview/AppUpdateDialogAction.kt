/*
 * Shows the app update dialog as a child fragment of the preview screen, filled with fixed sample
 * headline, message and image URL.
 */
package de.bravivan.preview

import de.bravivan.messenger.appupdate.domain.model.UpdateResult

class AppUpdateDialogAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showAppUpdateDialog()

    private fun showAppUpdateDialog() {
        // The tag lets the child fragment manager find this dialog again by name.
        fragment.appUpdateDialogFragmentFactory.create(
            UpdateResult.UpdateInformation(
                headline = "Headline",
                imageUrl = "https://picsum.photos/200",
                message = "Description",
            ),
        ).show(fragment.childFragmentManager, "AppUpdateDialog")
    }
}
