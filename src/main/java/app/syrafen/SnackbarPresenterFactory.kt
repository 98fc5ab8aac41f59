/*
 * Builds the UnlockProfileDialogHandler for a dialog, backed by a
 * FragmentUnlockProfileDialogHandler holding the given snackbar factory and dialog fragment.
 */
package app.syrafen

import androidx.fragment.app.DialogFragment
import syrafen.dialog.FragmentUnlockProfileDialogHandler
import syrafen.dialog.UnlockProfileDialogHandler
import app.providers2.SnackbarFactory

object SnackbarPresenterFactory {
    fun createSnackbarPresenter(
        snackbarFactory: SnackbarFactory,
        dialogFragment: DialogFragment
    ): UnlockProfileDialogHandler = FragmentUnlockProfileDialogHandler(snackbarFactory, dialogFragment)
}
