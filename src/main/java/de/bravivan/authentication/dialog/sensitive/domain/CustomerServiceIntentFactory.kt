/*
 * Builds the intent that opens the customer-service page. The URL is looked up through the
 * translator under StringIds.CUSTOMER_SERVICE_URL, parsed into a URI and turned into a view
 * intent.
 */
package de.bravivan.authentication.dialog.sensitive.domain

import app.diversity.provider.UriFactory
import app.network.auth.StringIds
import app.notification.intent.ViewIntentNavigator

import android.content.Intent

import de.bravivan.contract.translation.domain.Translator

class CustomerServiceIntentFactory(
    private val translator: Translator,
    private val uriParseWrapper: UriFactory,
    private val webBrowserIntentFactory: ViewIntentNavigator
) {
    fun create(): CustomerServiceIntent {
        val uri = uriParseWrapper.parseUrl(translator.getTranslation(StringIds.CUSTOMER_SERVICE_URL))
        return CustomerServiceIntent(webBrowserIntentFactory.createViewIntent(uri))
    }
}
