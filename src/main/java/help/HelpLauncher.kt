/*
 * Opens the help page by appending source and version parameters to the helpPage string resource
 * and passing the URL to webBrowserLauncher.
 */
package help

import android.content.Context
import app.notification.strings.StringIds
import app.ui.callbacks.ContextStringCallback
import settings.ConsentStatus

class HelpLauncher(
        private val context: Context,
        private val buildConfigWrapper: ConsentStatus,
        private val webBrowserLauncher: ContextStringCallback,
) : HelpOpener {

    /**
     * Dots become underscores, so label 1.2.3 yields &pesource=app&peversion=android_1_2_3.
     */
    private fun sourceQueryParameters(): String =
            "&pesource=app&peversion=android_" + buildConfigWrapper.label.replace('.', '_')

    override fun openHelpPage() {
        val resolvedHelpPageUri = context.getString(StringIds.helpPage) + sourceQueryParameters()

        webBrowserLauncher.invoke(resolvedHelpPageUri, context);
    }
}
