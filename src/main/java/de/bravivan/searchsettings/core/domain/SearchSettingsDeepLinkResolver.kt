/*
 * Handles deep links whose parsed path contains "/searchsettings" and turns them into navigation
 * to the search settings graph with no arguments. canResolve gets the path through the URI factory
 * and treats a null path as not resolvable. resolve repeats that check and, when it fails, returns
 * an error Result holding an InvalidParameterException.
 */
package de.bravivan.searchsettings.core.domain

import de.bravivan.contract.deeplinking.domain.DeepLinkResolver
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.contract.deeplinking.domain.model.DeeplinkDestination
import de.bravivan.core.models.Result
import java.security.InvalidParameterException
import app.resources.ids3.ViewIds
import app.diversity.provider.UriFactory
import app.util.coalesce

class SearchSettingsDeepLinkResolver(private val uriParseWrapper: UriFactory) : DeepLinkResolver {

    override fun canResolve(data: String): Boolean {
        // This is a substring match, so a path like "/app/searchsettings/edit" also resolves.
        return uriParseWrapper.getPath(data)?.contains(VALID_PATH).coalesce(false)
    }

    override suspend fun resolve(data: String): Result<DeeplinkAction> {
        return if (canResolve(data)) {
            Result.Success(createAction())
        } else {
            Result.Error(InvalidParameterException("Invalid parameter passed to resolver"))
        }
    }

    private fun createAction(): DeeplinkAction {
        val destination = DeeplinkDestination.GraphDestination(ViewIds.searchSettingsGraph, emptyMap())
        return DeeplinkAction.Navigate(destination)
    }
}

private const val VALID_PATH = "/searchsettings"
