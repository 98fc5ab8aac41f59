/*
 * Creates an alert dialog that shows one translated message and a single neutral OK button, which
 * dismisses the dialog. The builder comes from the injected factory for the given context.
 */
package app.dorsano.providers

import android.app.Dialog
import android.content.Context
import app.injection.factories2.DialogBuilderFactory
import app.resources.ids9.StringIds
import de.bravivan.contract.translation.domain.Translator

class OkAlertDialogFactory(
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
    private val translator: Translator
) {

    fun createDialog(context: Context): Dialog {
        val builder = dlsAlertDialogBuilderProvider.createBuilder(context)
        builder.setMessage(translator.getTranslation(StringIds.alertDialogMessage))
        builder.setNeutralButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }

        return builder.create()
    }
}
