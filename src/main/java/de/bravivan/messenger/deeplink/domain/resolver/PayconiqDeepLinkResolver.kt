/*
 * Resolves deep links whose URI path contains /payment/app/payconiq into the Home action; any
 * other input yields an error result.
 */
package de.bravivan.messenger.deeplink.domain.resolver

import app.diversity.provider.UriFactory
import de.bravivan.contract.deeplinking.domain.DeepLinkResolver
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.core.models.Result
import java.security.InvalidParameterException

private const val VALID_PATH = "/payment/app/payconiq"

internal class PayconiqDeepLinkResolver(
    private val uriParseWrapper: UriFactory
) : DeepLinkResolver {
    /**
     * The link data is not passed on, so every matching link leads to the same Home action.
     */
    private fun createAction(): DeeplinkAction {
        return DeeplinkAction.Home
    }

    override fun canResolve(data: String): Boolean {
        return uriParseWrapper.getPath(data)?.contains(VALID_PATH) ?: false
    }

    /**
     * resolve repeats the canResolve check, so a caller that skips canResolve gets an error
     * instead of an action.
     */
    override suspend fun resolve(data: String): Result<DeeplinkAction> {
        if (canResolve(data)) {
            return Result.Success(createAction())
        }

        return Result.Error(InvalidParameterException("Invalid parameter passed to payconiq resolver"))
    }
}
