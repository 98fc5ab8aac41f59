/*
 * canResolve answers synchronously whether a URL is handled; resolve suspends and returns the
 * action inside a Result.
 */
package de.bravivan.contract.deeplinking.domain

import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.core.models.Result

interface DeepLinkResolver {
    fun canResolve(url: String): Boolean
    suspend fun resolve(url: String): Result<DeeplinkAction>
}
