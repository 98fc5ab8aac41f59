/*
 * Picks the first injected resolver that accepts a URL and hands resolution to it, turning both a
 * missing match and a null result into an error.
 */
package de.bravivan.deeplinking.domain

import de.bravivan.contract.deeplinking.domain.DeepLinkResolver
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.core.models.Result

internal class DeepLinkManagerImpl(
    private val resolvers: Set<@JvmSuppressWildcards DeepLinkResolver>
) : DeepLinkManager {

    override suspend fun resolve(url: String): Result<DeeplinkAction> {
        // The set's iteration order decides which resolver wins when several accept the same URL,
        // and with none an Error is returned.
        val resolver = resolvers.find { it.canResolve(url) } ?: return Result.Error()
        return resolver.resolve(url) ?: Result.Error()
    }

}
