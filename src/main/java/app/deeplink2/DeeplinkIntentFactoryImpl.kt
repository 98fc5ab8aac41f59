/*
 * Builds an ACTION_VIEW intent whose data is the parsed deeplink URI, using injected intent and
 * URI helpers.
 */
package app.deeplink2

import android.content.Intent
import app.diversity.provider.UriFactory
import app.notification.intent.IntentProvider

class DeeplinkIntentFactoryImpl(
    private val intentProvider: IntentProvider,
    private val uriParseWrapper: UriFactory,
) : DeeplinkIntentFactory {

    override fun createIntent(payconiqDeeplink: String) = intentProvider
        .createActionIntent(Intent.ACTION_VIEW)
        .apply {
            // Whatever URI the parser returns is set as the intent data.
            data = uriParseWrapper.parseUrl(payconiqDeeplink)
        }
}
