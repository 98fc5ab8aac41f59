/*
 * Shows a warning dialog whose title, message and neutral button text come from the injected
 * translator, and the button only dismisses it. In onAttach the fragment injects itself through
 * the paywall component, which it obtains by casting the application context. That ordering
 * guarantees the translator exists when onCreateDialog builds the dialog.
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

class WarningDialogFragment : DialogFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here, before dialog creation, keeps the lateinit translator from being read
        // while still unset.
        requireContext().setupComponent(this)
    }

    @Inject
    lateinit var translator: Translator

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DialogBuilder(requireContext())
            .setTitle(translator.getTranslation(TranslationKeys.warningDialogTitle))
            .setMessage(translator.getTranslation(TranslationKeys.warningDialogMessage))
            .setNeutralButton(translator.getTranslation(TranslationKeys.dialogButton)) { _, _ ->
                dismiss()
            }
            .create()
    }
}

// Injects the fragment through the paywall component of the application.
private fun Context.setupComponent(fragment: WarningDialogFragment) {
    val appContext = applicationContext
    val providerContext = appContext.applicationContext
    // Throws an IllegalStateException naming the classes involved when the application does not
    // implement the paywall component provider.
    val componentProvider = providerContext as? PaywallComponentProvider
        ?: error("${providerContext.javaClass.simpleName} does not implement ${PaywallComponentProvider::class.java.simpleName} required by ${appContext.javaClass.simpleName}")
    componentProvider.getPaywallComponent().inject(fragment)
}
