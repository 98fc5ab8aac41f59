/*
 * Contract for turning a raw link string into a DeepLink result.
 */
package de.bravivan.messenger.deeplink.domain

import de.bravivan.core.models.Result
import de.bravivan.messenger.deeplink.domain.model.DeepLink

interface DeepLinkManager {
    suspend fun resolve(data: String): Result<DeepLink>
}
