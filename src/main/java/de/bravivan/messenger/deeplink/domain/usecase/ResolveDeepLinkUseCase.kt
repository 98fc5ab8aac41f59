/*
 * Resolves a deep-link string by handing it to DeepLinkManager and returning its Result unchanged,
 * as one suspend call.
 */
package de.bravivan.messenger.deeplink.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.messenger.deeplink.domain.DeepLinkManager
import de.bravivan.messenger.deeplink.domain.model.DeepLink

class ResolveDeepLinkUseCase(private val manager: DeepLinkManager) {
    suspend operator fun invoke(link: String): Result<DeepLink> = manager.resolve(link)
}
