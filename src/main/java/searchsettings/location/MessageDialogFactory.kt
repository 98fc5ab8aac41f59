/*
 * Builds a message dialog through the injected builder factory, with button labels taken from the
 * translator.
 */
package searchsettings.location

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import app.resources.ids3.StringIds
import de.bravivan.contract.translation.domain.Translator
import app.injection.factories2.DialogBuilderFactory

class MessageDialogFactory(
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
    private val translator: Translator
) {
    fun createDialog(
        context: Context,
        message: String,
        negativeButtonListener: DialogInterface.OnClickListener
    ): Dialog {
        // apply sets the message and both buttons before create builds the dialog.
        return dlsAlertDialogBuilderProvider.createBuilder(context).apply {
            setMessage(message)
            // The caller's listener is attached to the positive button, and its label is the
            // translated StringIds.negativeButtonLabel text.
            setPositiveButton(
                translator.getTranslation(
                    StringIds.negativeButtonLabel
                ),
                negativeButtonListener
            )
            // A null listener gives the neutral button no callback of its own.
            setNeutralButton(translator.getTranslation(StringIds.neutralButtonLabel), null)
        }.create()
    }
}
