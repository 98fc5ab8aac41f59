/*
 * Claims links whose path starts with "/partnerProfile" and that carry a chiffre query parameter,
 * resolving them to PartnerProfileDeepLinkDestination with only that parameter's value as rawData.
 * resolve repeats the canResolve check, so calling it without a prior check yields Result.Error
 * wrapping an InvalidParameterException.
 */
package de.bravivan.messenger.deeplink.domain.resolver

import app.diversity.provider.UriFactory
import de.bravivan.core.models.Result
import de.bravivan.messenger.deeplink.domain.model.DeepLink
import de.bravivan.messenger.deeplink.domain.model.PartnerProfileDeepLinkDestination
import java.security.InvalidParameterException

private const val VALID_PATH = "/partnerProfile"
private const val USER_ID = "chiffre"

class PartnerProfileDeepLinkResolver(private val uriParseWrapper: UriFactory) : DeepLinkResolver {
    override fun canResolve(data: String): Boolean {
        with(uriParseWrapper.parseUrl(data)) {
            return path?.startsWith(VALID_PATH) == true && queryParameterNames.contains(USER_ID)
        }
    }

    override suspend fun resolve(data: String): Result<DeepLink> {
        return if (canResolve(data)) Result.Success(createDeeplink(data))
        else Result.Error(InvalidParameterException("Invalid parameter passed to resolver"))
    }

    /**
     * For example, "/partnerProfile?chiffre=abc" gives rawData "abc"; a null value turns into an
     * empty string.
     */
    private fun createDeeplink(data: String): DeepLink = DeepLink(
        destination = PartnerProfileDeepLinkDestination,
        rawData = uriParseWrapper.parseUrl(data).getQueryParameter(USER_ID).orEmpty()
    )
}
