/*
 * Creates Toast objects without showing them, so callers must still call show(). Each duration is
 * passed straight to Toast.makeText.
 */
package app.toast

import android.content.Context
import android.widget.Toast
import de.bravivan.contract.translation.domain.Translator

class ToastFactory(
    private val translator: Translator,
) {
    /**
     * The translation is looked up by id through the Translator each time this is called.
     */
    fun makeTranslatedToast(
        context: Context,
        translationId: Int,
        duration: Int,
    ): Toast =
        Toast.makeText(
            context,
            translator.getTranslation(translationId),
            duration,
        )

    /**
     * The message is used as given, without translation.
     */
    fun makeToast(
        context: Context,
        message: String,
        duration: Int,
    ): Toast = Toast.makeText(context, message, duration)
}
