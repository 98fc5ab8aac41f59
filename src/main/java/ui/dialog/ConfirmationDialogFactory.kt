/*
 * Builds a one-button confirmation dialog whose title, message and button text come from the
 * translator. The caller supplies the context and the click listener for the button.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import app.injection.factories2.DialogBuilderFactory
import de.bravivan.contract.translation.domain.Translator

class ConfirmationDialogFactory(
    private val translator: Translator,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory
) {

    /**
     * The builder comes from the injected factory for the given context. It is configured in apply
     * and then turned into a Dialog by create.
     */
    fun createDialog(context: Context, onClickListener: DialogInterface.OnClickListener): Dialog = dlsAlertDialogBuilderProvider.createBuilder(context)
        .apply {
            setTitle(translator.getTranslation(de.bravivan.communication.resources.R.string.dialogTitle))
            setMessage(translator.getTranslation(de.bravivan.communication.resources.R.string.dialogMessage))
            // The only button is neutral, and the caller's listener handles its click.
            setNeutralButton(translator.getTranslation(de.bravivan.communication.resources.R.string.dialogButton), onClickListener)
        }
        .create()
}
