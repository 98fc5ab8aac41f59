/*
 * Turns deep links whose path contains /ownProfile into a navigation action to the dorsaNoGraph
 * destination. canResolve extracts the path through the injected UriFactory, and resolve reuses
 * that check, so the two always agree on which links match.
 */
package de.bravivan.dorsano.core.domain

import de.bravivan.contract.deeplinking.domain.DeepLinkResolver
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.contract.deeplinking.domain.model.DeeplinkDestination
import de.bravivan.core.models.Result
import app.resources.ids9.ViewIds
import app.diversity.provider.UriFactory
import app.util.CommonUtils
import java.security.InvalidParameterException

private const val VALID_PATH = "/ownProfile"

class DorsaNoDeepLinkResolver constructor(
    private val uriParseWrapper: UriFactory
) : DeepLinkResolver {
    private fun createAction(): DeeplinkAction {
        val destination = DeeplinkDestination.GraphDestination(
            ViewIds.dorsaNoGraph,
            emptyMap()
        )
        return DeeplinkAction.Navigate(destination)
    }

    /**
     * Matches by substring, so a path like /ownProfile/photos also passes, and a null path falls
     * back to false.
     */
    override fun canResolve(data: String): Boolean {
        val path = uriParseWrapper.getPath(data)
        return CommonUtils.coalesce(
            path?.contains(VALID_PATH),
            false
        )
    }

    override suspend fun resolve(deepLink: String): Result<DeeplinkAction> {
        // A link that does not match becomes an Error result instead of throwing.
        return if (canResolve(deepLink))
            Result.Success(createAction())
        else
            Result.Error(InvalidParameterException("Invalid parameter passed to resolver"))
    }
}
