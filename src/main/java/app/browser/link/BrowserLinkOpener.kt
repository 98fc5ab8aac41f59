/*
 * Opens a URL string in an external app. The injected UriFactory turns the string into a Uri,
 * which is wrapped in a view intent and started from the given context. If no activity starts, a
 * long toast shows a translated hint, or the English fallback text, instead.
 */
package app.browser.link

import android.content.Context
import android.net.Uri
import android.widget.Toast
import app.ui.callbacks.ContextStringCallback
import de.bravivan.contract.translation.domain.Translator
import app.android.ext.tryStartActivity
import app.notification.intent.ViewIntentNavigator
import resources.StringResIds
import app.toast.ToastFactory
import app.diversity.provider.UriFactory

class BrowserLinkOpener(
    private val intentFactory: ViewIntentNavigator,
    private val toastFactory: ToastFactory,
    private val translator: Translator,
    private val uriParseWrapper: UriFactory
) : ContextStringCallback {

    private fun openUri(uri: Uri, context: Context) {
        // Shows a hint when no app could handle the link
        if (!context.tryStartActivity(intentFactory.createViewIntent(uri))) {
            val toast = toastFactory.makeToast(
                context,
                translator.getTranslationOrFallback(
                    StringResIds.stringResId,
                    "Please install a Browser app to be able to open the link."
                ),
                Toast.LENGTH_LONG
            )
            toast.show()
        }
    }

    /**
     * As the ContextStringCallback, this object is called directly with the URL and an activity
     * context, and the link opens from that context.
     */
    override fun invoke(url: String, activityContext: Context) = url.let(uriParseWrapper::parseUrl)
        .let { openUri(it, activityContext) }
}
