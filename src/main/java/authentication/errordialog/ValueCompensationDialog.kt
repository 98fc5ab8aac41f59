/*
 * Shows a translated confirm-or-cancel dialog about a value compensation and records that it was
 * shown. All four texts are fetched from the translator before the builder is configured. Cancel
 * dismisses the dialog and runs onCancelAction. Confirm shows a long toast, dismisses the dialog
 * and runs onOkAction.
 */
package authentication.errordialog

import android.content.Context
import android.widget.Toast
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.tracking.core.model.TrackingEvent
import app.injection.factories2.DialogBuilderFactory
import tracking.TrackingDispatcher
import translations.TranslationKeys

class ValueCompensationDialog(
    private val translator: Translator,
    private val trackingService: TrackingDispatcher,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory
) {
    fun showDialog(context: Context, onOkAction: () -> Unit, onCancelAction: () -> Unit) {
        // Each call uses a new builder, and every setter inside with targets that builder.
        with(dlsAlertDialogBuilderProvider.createBuilder(context)) {
            val title = translator.getTranslation(TranslationKeys.valueCompensationDialogTitle)
            val message = translator.getTranslation(TranslationKeys.valueCompensationDialogMessage)
            val negativeButtonText = translator.getTranslation(TranslationKeys.valueCompensationDialogCancel)
            val positiveButtonText = translator.getTranslation(TranslationKeys.valueCompensationDialogConfirm)

            setTitle(title)
            setMessage(message)
            setNegativeButton(negativeButtonText) { dialog, _ ->
                dialog.dismiss()
                onCancelAction()
            }
            // The toast is shown before the dialog is dismissed, and onOkAction runs last, after
            // the dismiss request.
            setPositiveButton(positiveButtonText) { dialog, _ ->
                Toast.makeText(context, translator.getTranslation(TranslationKeys.valueCompensationConfirmedToast), Toast.LENGTH_LONG)
                    .show()
                dialog.dismiss()
                onOkAction()
            }
            show()
        }

        // The event is tracked right after show() returns, whichever button the user later taps.
        trackingService.trackEvent(TrackingEvent.VALUE_COMPENSATION_DIALOG_SHOWN)
    }
}
