/*
 * Carries out edit-gallery events for a dialog fragment. It either sets a fragment result on the
 * parent fragment manager or sends a pending intent from the injected factory. In both cases it
 * then dismisses the dialog.
 */
package app.profile.editgallery

import android.content.Context
import androidx.fragment.app.DialogFragment
import bundle.BundleFactory
import notification3.NotificationIntentFactory

class EditGalleryEventHandler(
    private val context: Context,
    private val dialogFragment: DialogFragment,
    private val editGalleryDeeplinkFactory: NotificationIntentFactory,
) {

    fun handle(event: EditGalleryEvent) =
        when (event) {
            EditGalleryEvent.DismissWithResult -> notifyResultAndDismiss()
            EditGalleryEvent.OpenEditGallery -> openEditGallery()
        }

    private fun notifyResultAndDismiss() {
        dialogFragment.parentFragmentManager.setFragmentResult(EDIT_PROFILE_DIALOG_FRAGMENT_REQUEST_KEY, BundleFactory.create())
        dialogFragment.dismiss()
    }

    private fun openEditGallery() {
        editGalleryDeeplinkFactory.createPendingIntent(context).send()
        dialogFragment.dismiss()
    }

    companion object {
        /**
         * A listener in the parent fragment manager must register under this same key to receive
         * the result.
         */
        private const val EDIT_PROFILE_DIALOG_FRAGMENT_REQUEST_KEY = "incompleteProfileLayer"
    }
}
