/*
 * Builds a confirmation dialog whose message and button labels come from the translator. The
 * caller's listener goes on the neutral button, and the positive button only dismisses.
 */
package app.notification

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import app.injection.factories2.DialogBuilderFactory
import app.resources12.StringIds
import de.bravivan.contract.translation.domain.Translator

class ConfirmationDialogFactory(
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
    private val translator: Translator,
) {
    fun createConfirmationDialog(context: Context, positiveButtonClickListener: DialogInterface.OnClickListener): Dialog {
        val dialogBuilder = dlsAlertDialogBuilderProvider.createBuilder(context)
        dialogBuilder.setMessage(translator.getTranslation(StringIds.confirmationDialogMessage))

        // This positive slot shows the dismiss label and just closes the dialog. The text keyed as
        // the positive action is placed on the neutral button below.
        dialogBuilder.setPositiveButton(translator.getTranslation(StringIds.confirmationDialogDismissButton)) { dialog, _ ->
            dialog.dismiss()
        }
        dialogBuilder.setNeutralButton(translator.getTranslation(StringIds.confirmationDialogPositiveButton), positiveButtonClickListener)

        return dialogBuilder.create()
    }
}
