/*
 * Builds a two-button confirmation alert through the injected DialogBuilderFactory, with title,
 * message and both button labels looked up in the Translator by fixed DialogStringKeys. The caller
 * supplies both click listeners, and the dialog comes back unshown.
 */
package app.editprofile.di

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import de.bravivan.contract.translation.domain.Translator
import app.injection.factories2.DialogBuilderFactory
import cynovio.DialogStringKeys

class ConfirmDialogFactory(private val dlsAlertDialogBuilderProvider: DialogBuilderFactory, private val translator: Translator) {

    private fun dismissDialog(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }

    fun createConfirmDialog(context: Context, negativeButtonClickListener: DialogInterface.OnClickListener, positiveButtonClickListener: DialogInterface.OnClickListener): Dialog {
        val dialogBuilder = dlsAlertDialogBuilderProvider.createBuilder(context)

        dialogBuilder.setTitle(translator.getTranslation(DialogStringKeys.DIALOG_TITLE))
        dialogBuilder.setMessage(translator.getTranslation(DialogStringKeys.DIALOG_MESSAGE))
        dialogBuilder.setNegativeButton(translator.getTranslation(DialogStringKeys.DIALOG_NEGATIVE_BUTTON), negativeButtonClickListener)
        dialogBuilder.setPositiveButton(translator.getTranslation(DialogStringKeys.DIALOG_POSITIVE_BUTTON), positiveButtonClickListener)
        // On cancel only dismissDialog runs, so neither caller listener fires; a cancel is not
        // reported as a negative choice.
        dialogBuilder.setOnCancelListener(this::dismissDialog)

        return dialogBuilder.create()
    }
}
