/*
 * Checks one URL for an event; consumesUrl decides whether matched URLs skip loading.
 */
package ralrabex

import de.bravivan.paywall.hybrid.view.model.RalraBexWebViewClientEvent

interface UrlHandler {

    fun handleUrl(url: String): RalraBexWebViewClientEvent
    fun consumesUrl(): Boolean
}
