/*
 * Strategy per link kind: canResolve filters, and resolve builds the DeepLink or a Result.Error.
 */
package de.bravivan.messenger.deeplink.domain.resolver

import de.bravivan.core.models.Result
import de.bravivan.messenger.deeplink.domain.model.DeepLink

interface DeepLinkResolver {
    fun canResolve(data: String): Boolean
    suspend fun resolve(data: String): Result<DeepLink>
}
