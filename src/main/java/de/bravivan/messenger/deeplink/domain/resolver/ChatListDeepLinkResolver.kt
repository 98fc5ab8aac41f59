/*
 * Claims links whose parsed path starts with "/conversation" but lack a chiffre query parameter.
 * That makes it the complement of ConversationDeepLinkResolver on the same path. resolve rechecks
 * canResolve, so it is safe to call directly, and it wraps the untouched input string as rawData.
 */
package de.bravivan.messenger.deeplink.domain.resolver

import app.diversity.provider.UriFactory
import de.bravivan.core.models.Result
import de.bravivan.messenger.deeplink.domain.model.ChatListDeepLinkDestination
import de.bravivan.messenger.deeplink.domain.model.DeepLink
import java.security.InvalidParameterException

private const val VALID_PATH = "/conversation"
private const val USER_ID = "chiffre"

class ChatListDeepLinkResolver(private val uriParseWrapper: UriFactory) : DeepLinkResolver {
    override fun canResolve(data: String): Boolean {
        with(uriParseWrapper.parseUrl(data)) {
            // A null path fails, and "/conversation?chiffre=x" is rejected here.
            return path?.startsWith(VALID_PATH) == true && !queryParameterNames.contains(USER_ID)
        }
    }

    override suspend fun resolve(data: String): Result<DeepLink> {
        return if (canResolve(data)) Result.Success(createDeeplink(data))
        else Result.Error(InvalidParameterException("Invalid parameter passed to resolver"))
    }

    private fun createDeeplink(data: String): DeepLink = DeepLink(ChatListDeepLinkDestination, data)
}
