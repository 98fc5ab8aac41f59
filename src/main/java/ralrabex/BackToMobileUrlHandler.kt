/*
 * Recognises the custom back-to-mobile URL sent from the paywall page and turns it into a
 * BackToMobile event; any other URL yields NoOp.
 */
package ralrabex

import de.bravivan.paywall.hybrid.view.model.RalraBexWebViewClientEvent

class BackToMobileUrlHandler : UrlHandler {
    override fun handleUrl(url: String): RalraBexWebViewClientEvent {
        return if (isBackToMobileUrl(url)) {
            RalraBexWebViewClientEvent.BackToMobile
        } else {
            RalraBexWebViewClientEvent.NoOp
        }
    }

    private fun isBackToMobileUrl(url: String): Boolean {
        return url.startsWith("psep://backToMobileApp")
    }

    /**
     * Returns true, so the web view does not try to load the matching custom-scheme URL itself.
     */
    override fun consumesUrl(): Boolean = true
}
