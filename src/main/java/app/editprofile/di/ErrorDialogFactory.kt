/*
 * Builds a non-cancelable error alert whose texts come from one IceBreakerDialogText entry via the
 * Translator, letting an ApiError's own message replace the translated text.
 */
package app.editprofile.di

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.network.common.models.ApiError
import app.injection.factories2.DialogBuilderFactory

class ErrorDialogFactory(private val dlsAlertDialogBuilderProvider: DialogBuilderFactory, private val translator: Translator) {

    fun createErrorDialog(context: Context, errorResIds: IceBreakerDialogText, error: Throwable?, onNegativeButtonClickListener: DialogInterface.OnClickListener, listener: DialogInterface.OnClickListener?): Dialog {
        val dialogBuilder = dlsAlertDialogBuilderProvider.createBuilder(context)
        var message = translator.getTranslation( errorResIds.text)

        // A non-empty ApiError message wins; a null error, any other Throwable, or an ApiError
        // with an empty message keeps the translated text.
        if (error is ApiError && error.message.isNotEmpty()) {
            message = error.message
        }

        dialogBuilder.setTitle(translator.getTranslation(errorResIds.title))
        dialogBuilder.setMessage(message)
        dialogBuilder.setNegativeButton(translator.getTranslation(errorResIds.negBtn), onNegativeButtonClickListener)

        val positiveButtonText = translator.getTranslation(errorResIds.posBtn)
        // Both conditions must hold; otherwise the dialog offers only the negative button.
        if (positiveButtonText.isNotEmpty() && listener != null) {
            dialogBuilder.setPositiveButton(positiveButtonText, listener)
        }

        // With cancelling off, back press or an outside touch does not close it, so one of the
        // buttons must be used.
        dialogBuilder.setCancelable(false)

        return dialogBuilder.create()
    }
}
