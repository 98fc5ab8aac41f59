/*
 * Resolves deep links whose URI path contains /confirm into an Authorize action that carries the
 * full link string; any other input yields an error result.
 */
package de.bravivan.messenger.deeplink.domain.resolver

import app.diversity.provider.UriFactory
import de.bravivan.contract.deeplinking.domain.DeepLinkResolver
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.core.models.Result
import java.security.InvalidParameterException

/**
 * Matched as a substring, so paths such as /confirm/abc or /x/confirm also qualify.
 */
private const val VALID_PATH = "/confirm"

internal class EmailConfirmationDeepLinkResolver(
    private val uriParseWrapper: UriFactory
) : DeepLinkResolver {
    private fun createDeeplink(data: String): DeeplinkAction {
        return DeeplinkAction.Authorize(data)
    }

    override fun canResolve(data: String): Boolean {
        // A null path from the URI factory is treated as not resolvable.
        return uriParseWrapper.getPath(data)?.contains(VALID_PATH) ?: false
    }

    override suspend fun resolve(data: String): Result<DeeplinkAction> {
        if (canResolve(data)) {
            return Result.Success(createDeeplink(data))
        }

        return Result.Error(InvalidParameterException("Invalid parameter passed to email resolver"))
    }
}
