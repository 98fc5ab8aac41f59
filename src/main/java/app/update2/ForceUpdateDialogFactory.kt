/*
 * Builds a non-cancelable update prompt with a translated title, message and two buttons, wiring
 * in the caller's listeners.
 */
package app.update2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import app.injection.factories2.DialogBuilderFactory
import app.stringids.StringIds
import de.bravivan.contract.translation.domain.Translator

class ForceUpdateDialogFactory constructor(
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
    private val translator: Translator
) {

    fun create(
        context: Context,
        positiveButtonListener: DialogInterface.OnClickListener,
        negativeButtonListener: DialogInterface.OnClickListener,
        cancelListener: DialogInterface.OnCancelListener
    ): Dialog {
        val builder = dlsAlertDialogBuilderProvider.createBuilder(context)

        builder.apply {
            setTitle(translator.getTranslation(StringIds.dialog_update_dialogtitle))
            setMessage(translator.getTranslation(StringIds.dialog_update_dialogmessage))
            // The positive slot carries the skip label and the negative slot the update label, so
            // positiveButtonListener handles skipping and negativeButtonListener handles updating.
            setPositiveButton(
                translator.getTranslation(StringIds.dialog_update_button_skip),
                positiveButtonListener
            )
            setNegativeButton(
                translator.getTranslation(StringIds.dialog_update_buttontext),
                negativeButtonListener
            )
            setOnCancelListener(cancelListener)
            // Turns off cancelling by back press or outside touch, leaving the two buttons as the
            // way to close the dialog.
            setCancelable(false)
        }

        return builder.create()
    }
}
