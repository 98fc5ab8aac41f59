/*
 * Claims "/conversation" links that carry a chiffre query parameter, such as those from
 * ConversationDeeplinkUriFactory, and resolves them to ConversationDeepLinkDestination. The link
 * is parsed twice: once to check it and once to extract the value.
 */
package de.bravivan.messenger.deeplink.domain.resolver

import app.diversity.provider.UriFactory
import de.bravivan.core.models.Result
import de.bravivan.messenger.deeplink.domain.model.ConversationDeepLinkDestination
import de.bravivan.messenger.deeplink.domain.model.DeepLink
import java.security.InvalidParameterException

private const val USER_ID = "chiffre"

class ConversationDeepLinkResolver(private val uriParseWrapper: UriFactory) : DeepLinkResolver {

    override fun canResolve(data: String): Boolean {
        with(uriParseWrapper.parseUrl(data)) {
            return path?.startsWith("/conversation") == true && queryParameterNames.contains(USER_ID)
        }
    }

    override suspend fun resolve(data: String): Result<DeepLink> {
        return if (canResolve(data)) Result.Success(createDeeplink(data))
        else Result.Error(InvalidParameterException("Invalid parameter passed to resolver"))
    }

    /**
     * rawData is the chiffre value only, for example "/conversation?chiffre=abc" gives "abc"; a
     * null value becomes an empty string.
     */
    private fun createDeeplink(data: String): DeepLink =
        DeepLink(ConversationDeepLinkDestination, uriParseWrapper.parseUrl(data).getQueryParameter(USER_ID).orEmpty())
}
