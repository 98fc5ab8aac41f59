/*
 * Turns dialog events into actions on the given dialog fragment. Dismissing first posts an empty
 * result under a fixed key to the parent fragment manager, then closes the dialog.
 */
package brabetor.celebration

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

class BrabeTorDialogPresenter(private val dialogFragment: DialogFragment) {

    private fun dismissDialog() {
        val resultBundle = bundleOf()

        dialogFragment.parentFragmentManager
            .setFragmentResult("brabeTorCelebrationLayer", resultBundle)

        dialogFragment.dismiss()
    }

    fun handle(event: DialogEvent) = when (event) {
        DialogEvent.Dismiss -> dismissDialog()
    }
}
