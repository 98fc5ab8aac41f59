/*
 * Turns unlock-profile dialog events into UI actions: it either dismisses the dialog or shows a
 * snackbar with the failure text or the given message.
 */
package syrafen.dialog

import androidx.fragment.app.DialogFragment
import de.bravivan.syrafen.core.domain.model.UnlockProfileDialogEvent
import app.providers2.SnackbarFactory

internal class FragmentUnlockProfileDialogHandler(
    private val snackbarFactory: SnackbarFactory,
    private val dialogFragment: DialogFragment
) : UnlockProfileDialogHandler {

    override fun handleEvent(event: UnlockProfileDialogEvent) {
        when (event) {
            is UnlockProfileDialogEvent.DismissDialog -> dialogFragment.dismiss()
            is UnlockProfileDialogEvent.UnlockFailed -> showSnackbar(message = event.errorMessage)
            is UnlockProfileDialogEvent.ShowSnackbar -> showSnackbar(message = event.message)
        }
    }

    private fun showSnackbar(message: String) {
        // Anchors the snackbar to the parent fragment when the dialog has one, and otherwise to
        // the dialog itself.
        val rootFragment = dialogFragment.parentFragment ?: dialogFragment
        snackbarFactory.makeSnackbarForFragment(message, rootFragment, duration = -1).show()
    }
}
