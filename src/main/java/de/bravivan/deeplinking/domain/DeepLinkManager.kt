/*
 * Declares resolving a URL string into a deeplink action wrapped in a Result.
 */
package de.bravivan.deeplinking.domain

import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.core.models.Result

interface DeepLinkManager {
    suspend fun resolve(url: String): Result<DeeplinkAction>
}
