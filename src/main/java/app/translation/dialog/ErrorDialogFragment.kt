/*
 * Shows an error dialog whose title, message and single neutral button label are all looked up
 * through the injected translator. The fragment injects itself in onAttach through the
 * application's paywall component. This has to happen before onCreateDialog reads the translator,
 * and the button simply dismisses the dialog.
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

class ErrorDialogFragment : DialogFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before the dialog is built, because reading the lateinit translator
        // uninjected would throw.
        requireContext().setupComponent(this)
    }

    @Inject
    lateinit var translator: Translator

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DialogBuilder(requireContext())
            .setTitle(translator.getTranslation(TranslationKeys.errorDialogTitle))
            .setMessage(translator.getTranslation(TranslationKeys.errorDialogMessage))
            .setNeutralButton(translator.getTranslation(TranslationKeys.dialogButton)) { _, _ ->
                dismiss()
            }
            .create()
    }
}

// Injects the fragment through the paywall component of the application.
private fun Context.setupComponent(fragment: ErrorDialogFragment) {
    val appContext = applicationContext
    val providerContext = appContext.applicationContext
    // If the application context is not a paywall component provider, error throws an
    // IllegalStateException naming the classes involved.
    val componentProvider = providerContext as? PaywallComponentProvider
        ?: error("${providerContext.javaClass.simpleName} does not implement ${PaywallComponentProvider::class.java.simpleName} required by ${appContext.javaClass.simpleName}")
    componentProvider.getPaywallComponent().inject(fragment)
}
