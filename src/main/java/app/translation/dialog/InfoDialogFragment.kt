/*
 * Shows an informational dialog with a translated title, message and neutral button, where the
 * button only dismisses it. The translator is injected in onAttach from the paywall component that
 * the application context must provide, so it is ready by the time onCreateDialog asks for the
 * three translations.
 */
package app.translation.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.injection.factories2.DialogBuilder
import de.bravivan.contract.translation.domain.Translator
import javax.inject.Inject
import paywall.entrypoint.TranslationKeys
import paywall6.PaywallComponentProvider

class InfoDialogFragment : DialogFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreateDialog, because the lateinit translator throws if it is read
        // before injection.
        requireContext().setupComponent(this)
    }

    @Inject
    lateinit var translator: Translator

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DialogBuilder(requireContext())
            .setTitle(translator.getTranslation(TranslationKeys.infoDialogTitle))
            .setMessage(translator.getTranslation(TranslationKeys.infoDialogMessage))
            .setNeutralButton(translator.getTranslation(TranslationKeys.dialogButton)) { _, _ ->
                dismiss()
            }
            .create()
    }
}

// Injects the fragment through the paywall component of the application.
private fun Context.setupComponent(fragment: InfoDialogFragment) {
    val appContext = applicationContext
    val providerContext = appContext.applicationContext
    // A failed cast stops with an IllegalStateException whose message names the context class and
    // the required provider interface.
    val componentProvider = providerContext as? PaywallComponentProvider
        ?: error("${providerContext.javaClass.simpleName} does not implement ${PaywallComponentProvider::class.java.simpleName} required by ${appContext.javaClass.simpleName}")
    componentProvider.getPaywallComponent().inject(fragment)
}
