/*
 * Turns a conversation deep-link string into navigation. canResolve parses the string through the
 * injected UriFactory and checks both the path and the user-id parameter. resolve calls canResolve
 * before createDeeplink, which parses the string again and packs the parameter value into
 * ConversationFragmentArgs for the messaging graph.
 */
package de.bravivan.messaging.screen.domain

import de.bravivan.contract.deeplinking.domain.DeepLinkResolver
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.contract.deeplinking.domain.model.DeeplinkDestination
import de.bravivan.contract.messaging.screen.view.model.ConversationFragmentArgs
import de.bravivan.core.models.Result
import de.bravivan.messaging.screen.domain.factory.CONVERSATION_DEEPLINK_PATH
import de.bravivan.messaging.screen.domain.factory.CONVERSATION_DEEPLINK_USERID_PARAMETER
import java.security.InvalidParameterException
import navigation.R
import app.diversity.provider.UriFactory
import app.util.coalesce

class ConversationDeepLinkResolver(private val uriParseWrapper: UriFactory) : DeepLinkResolver {
    /**
     * Reads the chiffre query parameter. orEmpty turns a null value into an empty string, so the
     * args are still built when the value is missing.
     */
    private fun createDeeplink(data: String): DeeplinkAction {
        val chiffreParamater = uriParseWrapper.parseUrl(data)
            .getQueryParameter(CONVERSATION_DEEPLINK_USERID_PARAMETER)
        return DeeplinkAction.Navigate(
            DeeplinkDestination.GraphDestination(
                R.id.messaging_graph,
                mapOf(
                    "conversationArgs" to ConversationFragmentArgs(
                        chiffre = chiffreParamater.orEmpty()
                    )
                )
            )
        )
    }

    override fun canResolve(data: String): Boolean {
        val uri = uriParseWrapper.parseUrl(data)
        // The path match is a substring test, so /conversation and /conversation/123 both pass.
        // uri.path is nullable, and coalesce(false) gives the && a plain Boolean.
        return uri.path?.contains(CONVERSATION_DEEPLINK_PATH).coalesce(false) &&
            uri.queryParameterNames.contains(CONVERSATION_DEEPLINK_USERID_PARAMETER)
    }

    override suspend fun resolve(data: String): Result<DeeplinkAction> {
        return if (canResolve(data)) {
            Result.Success(createDeeplink(data))
        } else {
            // Failure is returned as Result.Error instead of being thrown, so callers must check
            // the result type.
            val exception = InvalidParameterException("Invalid parameter passed to resolver")
            Result.Error(exception)
        }
    }
}
