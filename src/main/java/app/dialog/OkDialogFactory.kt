/*
 * Builds a confirmation dialog from a builder made by the injected factory, with translated OK and
 * cancel labels.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import app.injection.factories2.DialogBuilderFactory
import app.resources14.ResourceIds
import dialog3.DialogFactory
import de.bravivan.contract.translation.domain.Translator

class OkDialogFactory(
    private val translator: Translator,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory
) : DialogFactory {

    /**
     * Only the OK button forwards to onOkClicked and passes the dialog interface along. The cancel
     * button gets a label but no callback.
     */
    override fun createDialog(context: Context, onOkClicked: (DialogInterface) -> Unit): Dialog {
        return dlsAlertDialogBuilderProvider.createBuilder(context)
            .setPositiveButton(translator.getTranslation(ResourceIds.api_ok)) { di, _ -> onOkClicked.invoke(di) }
            .setNegativeButton(translator.getTranslation(ResourceIds.strings_cancel))
            .create()
    }
}
