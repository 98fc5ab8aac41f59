/*
 * Turns mailto: links into an OpenMailApp event that carries the full URL. It claims those links,
 * so the web view does not try to load them.
 */
package ralrabex

import de.bravivan.paywall.hybrid.view.model.RalraBexWebViewClientEvent

class MailtoUrlHandler : UrlHandler {

    override fun handleUrl(url: String): RalraBexWebViewClientEvent {
        return if (url.startsWith("mailto:")) {
            RalraBexWebViewClientEvent.OpenMailApp(url)
        } else {
            RalraBexWebViewClientEvent.NoOp
        }
    }

    override fun consumesUrl(): Boolean = true
}
