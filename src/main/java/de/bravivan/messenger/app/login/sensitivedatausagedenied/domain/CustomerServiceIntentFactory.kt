/*
 * Builds the customer-service intent from a translated URL. The text stored under
 * CUSTOMER_SERVICE_URL is read from the translator, parsed into a URI through the injected
 * wrapper, and passed to the web-browser intent factory. The resulting Intent is wrapped in
 * CustomerServiceIntent, so callers receive a typed value. Every create call repeats the lookup
 * and the parsing.
 */
package de.bravivan.messenger.app.login.sensitivedatausagedenied.domain

import browser.WebBrowserIntentFactory
import uri.UriParseWrapper
import translation.TranslationKey
import de.bravivan.contract.translation.domain.Translator
import javax.inject.Inject

class CustomerServiceIntentFactory @Inject constructor(
    private val translator: Translator,
    private val uriParseWrapper: UriParseWrapper,
    private val webBrowserIntentFactory: WebBrowserIntentFactory
) {

    fun create(): CustomerServiceIntent {
        val translation = translator.getTranslation(TranslationKey.CUSTOMER_SERVICE_URL)
        val uri = uriParseWrapper.parse(translation)
        val customerServiceIntent = webBrowserIntentFactory.create(uri)
        return CustomerServiceIntent(customerServiceIntent)
    }
}
