/*
 * Accepts links whose path, from UriFactory.getPath, starts with "/searchsettings", regardless of
 * query. It pairs SearchSettingsDeepLinkDestination with the whole input string as rawData. A null
 * path, or any other path, makes resolve return Result.Error holding an InvalidParameterException.
 */
package de.bravivan.messenger.deeplink.domain.resolver

import app.diversity.provider.UriFactory
import de.bravivan.core.models.Result
import de.bravivan.messenger.deeplink.domain.model.DeepLink
import de.bravivan.messenger.deeplink.domain.model.SearchSettingsDeepLinkDestination
import java.security.InvalidParameterException

private const val VALID_PATH = "/searchsettings"

class SearchSettingsDeepLinkResolver(private val uriParseWrapper: UriFactory): DeepLinkResolver {
    override fun canResolve(data: String) =
        uriParseWrapper.getPath(data)?.startsWith(VALID_PATH) == true
    override suspend fun resolve(data: String): Result<DeepLink> {
        return if (canResolve(data)) {
            Result.Success(createDeeplink(data))
        } else {
            Result.Error(InvalidParameterException("Invalid parameter passed to resolver"))
        }
    }

    /**
     * rawData keeps the full link, query included.
     */
    private fun createDeeplink(data: String) = DeepLink(destination = SearchSettingsDeepLinkDestination, rawData = data)
}
