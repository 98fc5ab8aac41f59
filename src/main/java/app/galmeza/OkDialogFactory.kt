/*
 * Builds a one-button dialog whose message and button label come from the translator, using
 * TranslationKeys.dialogText and TranslationKeys.okButtonText.
 */
package app.galmeza

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import de.bravivan.contract.translation.domain.Translator
import app.injection.factories2.DialogBuilderFactory
import paywall.entrypoint.TranslationKeys

class OkDialogFactory(
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
    private val translator: Translator
) {

    fun showOkDialog(
        context: Context,
        onOkClicked: (DialogInterface) -> Unit
    ): Dialog {

        // The dialog is only created here and not shown, so the caller shows it. The click handler
        // passes on the dialog and ignores the button index.
        return dlsAlertDialogBuilderProvider.createBuilder(context)
            .setPositiveButton(translator.getTranslation(TranslationKeys.okButtonText)){ dialog, _ -> onOkClicked(dialog) }
            .setMessage(translator.getTranslation(TranslationKeys.dialogText))
            .create()
    }

}
