/*
 * Builds the relative conversation link, for example partnerId "abc" gives
 * "/conversation?chiffre=abc", the form ConversationDeepLinkResolver accepts; partnerId is
 * inserted into the string as-is.
 */
package de.bravivan.messenger.deeplink.domain.factory

import app.diversity.provider.UriFactory

const val CONVERSATION_DEEPLINK_PATH = "/conversation"
const val CONVERSATION_DEEPLINK_USERID_PARAMETER = "chiffre"

/**
 * Constructs conversation deeplink
 */
class ConversationDeeplinkUriFactory(private val uriParseWrapper: UriFactory) {
    fun create(partnerId: String) = uriParseWrapper.parseUrl("$CONVERSATION_DEEPLINK_PATH?$CONVERSATION_DEEPLINK_USERID_PARAMETER=$partnerId")
}
