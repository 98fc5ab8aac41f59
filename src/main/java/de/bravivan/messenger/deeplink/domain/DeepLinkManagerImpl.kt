/*
 * Picks the first injected resolver whose canResolve accepts the string and hands the string to
 * it. When several resolvers match, the Set's iteration order decides which one wins.
 */
package de.bravivan.messenger.deeplink.domain

import de.bravivan.core.models.Result
import de.bravivan.messenger.deeplink.domain.model.DeepLink
import de.bravivan.messenger.deeplink.domain.resolver.DeepLinkResolver

class DeepLinkManagerImpl(private val resolvers: Set<@JvmSuppressWildcards DeepLinkResolver>) : DeepLinkManager {
    override suspend fun resolve(data: String): Result<DeepLink> {
        // When no resolver matches, the result is Result.Error.
        val resolver = resolvers.firstOrNull { it.canResolve(data) } ?: return Result.Error()
        return resolver.resolve(data) ?: Result.Error()
    }
}
