/*
 * Turns each DialogEvent into a UI action. Back asks for confirmation in an alert dialog, Close
 * navigates up, and QuizResult navigates to the result screen with isAfterQuiz set to true. The
 * caller's callback runs only after the user presses the confirm button, and the dialog is
 * dismissed before it runs.
 */
package app.event

import androidx.navigation.NavController
import android.content.Context
import android.content.DialogInterface
import app.android.ext.NavigationHelper
import app.injection.factories2.DialogBuilderFactory
import app.quiz.QuizFragmentDirections
import app.resources.ids7.StringResources

class DialogEventHandler(
    private val context: Context,
    private val navController: NavController,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
) {

    /**
     * The when is the function's expression body, so it must cover every DialogEvent subtype, and
     * a new subtype fails compilation here until it is handled.
     */
    fun handleEvent(
        event: DialogEvent,
        onDialogPositiveButtonClicked: () -> Unit,
    ) = when (event) {
        is DialogEvent.Back -> showConfirmDialog(onDialogPositiveButtonClicked)
        is DialogEvent.Close -> navigateBack()
        is DialogEvent.QuizResult -> openQuizResult(
            event.title,
            event.colorHex,
            event.id,
        )
    }

    private fun showConfirmDialog(onDialogPositiveButtonClicked: () -> Unit) {
        dlsAlertDialogBuilderProvider.createBuilder(context).apply {
            setTitle(StringResources.stringError)
            setNegativeButton(StringResources.stringCancel, ::dismissDialog)
            setPositiveButton(
                StringResources.stringConfirm,
            ) { dialog, which ->
                dismissAndInvoke(
                    onDialogPositiveButtonClicked,
                    dialog,
                    which,
                )
            }
            show()
        }
    }

    /**
     * The signature matches a dialog button click listener so it can be passed as a method
     * reference; which is ignored.
     */
    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun dismissAndInvoke(
        onDialogPositiveButtonClicked: () -> Unit,
        dialog: DialogInterface,
        which: Int,
    ) {
        // Dismisses before invoking, so the callback runs with the dialog already closed.
        dialog.dismiss()
        onDialogPositiveButtonClicked()
    }

    private fun navigateBack() { navController.navigateUp() }

    private fun openQuizResult(title: String, colorHex: String, id: Long) {
        QuizFragmentDirections.actionToRalvaRelResult(
            title = title,
            color = colorHex,
            isAfterQuiz = true,
            id = id,
        ).also { NavigationHelper.navigate(navController, it) }
    }
}
