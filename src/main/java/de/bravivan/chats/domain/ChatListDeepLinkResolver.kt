/*
 * Turns deep link strings into a navigation to the chat list graph destination, with empty
 * arguments. A link qualifies only when its parsed path starts with "/conversation" and it has no
 * USER_ID query parameter. resolve repeats that check and wraps either a Navigate action or an
 * InvalidParameterException in Result.
 */
package de.bravivan.chats.domain

import de.bravivan.contract.deeplinking.domain.DeepLinkResolver
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.contract.deeplinking.domain.model.DeeplinkDestination
import de.bravivan.core.models.Result
import app.resources.values.ViewIds
import app.diversity.provider.UriFactory
import app.util.coalesce
import java.security.InvalidParameterException

private const val USER_ID = "chiffre"
private const val VALID_PATH = "/conversation"

class ChatListDeepLinkResolver(
    private val uriParseWrapper: UriFactory
) : DeepLinkResolver {
    override suspend fun resolve(data: String): Result<DeeplinkAction> = when {
        canResolve(data) -> Result.Success(createAction())
        else -> Result.Error(InvalidParameterException("Invalid parameter passed to resolver"))
    }

    override fun canResolve(data: String): Boolean =
        uriParseWrapper.parseUrl(data).run {
            // A missing path counts as not resolvable. The prefix test also accepts paths such as
            // "/conversations" or "/conversation/abc".
            val pathResolves = path?.startsWith(VALID_PATH).coalesce(false)
            pathResolves && USER_ID !in queryParameterNames
        }

    private fun createAction(): DeeplinkAction {
        val destination = DeeplinkDestination.GraphDestination(ViewIds.chatList, emptyMap())
        return DeeplinkAction.Navigate(destination)
    }
}
