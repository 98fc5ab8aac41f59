/*
 * Provides the deeplink intent factory for Payconiq links as a plain DeeplinkIntentFactoryImpl
 * built from the given intent provider and URI factory.
 */
package paywall.hybrid

import app.deeplink2.DeeplinkIntentFactory
import app.deeplink2.DeeplinkIntentFactoryImpl
import app.diversity.provider.UriFactory
import app.notification.intent.IntentProvider

class PayconiqIntentModule {

    fun providePayconiqIntentFactory(
        intentProvider: IntentProvider,
        uriParseWrapper: UriFactory
    ): DeeplinkIntentFactory {
        return DeeplinkIntentFactoryImpl(intentProvider, uriParseWrapper)
    }
}
