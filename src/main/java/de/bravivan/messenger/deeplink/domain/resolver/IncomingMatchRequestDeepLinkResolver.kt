/*
 * Matches any link whose path, read through UriFactory.getPath, starts with
 * "/incomingmatchrequestlist", and yields a Navigate action to a graph destination with
 * IdIds.titleViewId and no arguments. It implements the DeepLinkResolver from the contract
 * package, returning DeeplinkAction rather than DeepLink, and ignores query parameters. The match
 * is case-sensitive, so a differently cased path fails.
 */
package de.bravivan.messenger.deeplink.domain.resolver

import app.diversity.provider.UriFactory
import app.resources.ids8.IdIds
import de.bravivan.contract.deeplinking.domain.DeepLinkResolver
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.contract.deeplinking.domain.model.DeeplinkDestination
import de.bravivan.core.models.Result
import java.security.InvalidParameterException

private const val VALID_PATH = "/incomingmatchrequestlist"

/**
 * The likes tab's link: it opens the incoming match requests (IncomingMatchRequestListDeepLinkDestination), at the
 * graph the likes push opens too.
 */
class IncomingMatchRequestDeepLinkResolver(private val uriParseWrapper: UriFactory) : DeepLinkResolver {
    override fun canResolve(data: String) =
        uriParseWrapper.getPath(data)?.startsWith(VALID_PATH) == true

    override suspend fun resolve(data: String): Result<DeeplinkAction> {
        return if (canResolve(data)) Result.Success(createDeeplink())
        else Result.Error(InvalidParameterException("Invalid parameter passed to resolver"))
    }

    private fun createDeeplink() = DeeplinkAction.Navigate(DeeplinkDestination.GraphDestination(IdIds.titleViewId, emptyMap()))
}
