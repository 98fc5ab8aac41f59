/*
 * Opens the app's own store listing by building an ACTION_VIEW intent on a market details URI and
 * starting it through tryStartActivity.
 */
package appstore

import android.content.Context
import android.content.Intent
import app.android.ext.tryStartActivity
import app.notification.intent.IntentProvider
import app.diversity.provider.UriFactory

class RateAppLauncher(
    private val context: Context,
    private val intentProvider: IntentProvider,
    private val uriParseWrapper: UriFactory
) : RateAppAction {
    override fun openStorePage() {
        // The id comes from the running context, so the link targets whichever package is
        // installed.
        val appPackageName = context.packageName
        val intentMarketPlace = intentProvider.createActionIntentWithUri(
            intentAction = Intent.ACTION_VIEW,
            uri = uriParseWrapper.parseUrl("market://details?id=$appPackageName")
        )

        context.tryStartActivity(intentMarketPlace)
    }
}
