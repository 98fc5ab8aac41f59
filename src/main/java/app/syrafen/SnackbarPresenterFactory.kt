package app.syrafen

import androidx.fragment.app.o_2
import syrafen.dialog.FragmentUnlockProfileDialogHandler
import syrafen.dialog.UnlockProfileDialogHandler
import app.providers2.SnackbarFactory

object SnackbarPresenterFactory {
    /**
     * Returns the handler as the dialog-handler interface, bound to the given dialog fragment and
     * snackbar factory.
     */
    fun createSnackbarPresenter(
        snackbarFactory: SnackbarFactory,
        dialogFragment: o_2
    ): UnlockProfileDialogHandler = FragmentUnlockProfileDialogHandler(snackbarFactory, dialogFragment)
}
