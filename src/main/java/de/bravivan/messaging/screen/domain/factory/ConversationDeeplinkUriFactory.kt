/*
 * Builds the conversation deep-link URI for a partner; for example, partnerId abc gives
 * /conversation?chiffre=abc, which is the shape ConversationDeepLinkResolver accepts.
 */
package de.bravivan.messaging.screen.domain.factory

import android.net.Uri
import app.diversity.provider.UriFactory

class ConversationDeeplinkUriFactory(private val uriParseWrapper: UriFactory) {
    fun create(partnerId: String): Uri {
        return uriParseWrapper.parseUrl(
            "$CONVERSATION_DEEPLINK_PATH?$CONVERSATION_DEEPLINK_USERID_PARAMETER=$partnerId"
        )
    }
}
