/*
 * Use case that resolves a deeplink URL by calling the deep link manager directly, so errors for
 * unmatched URLs come from the manager.
 */
package de.bravivan.deeplinking.domain.usecase

import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.core.models.Result
import de.bravivan.deeplinking.domain.DeepLinkManager

class ResolveDeepLinkUseCase(private val manager: DeepLinkManager) {

    suspend operator fun invoke(url: String): Result<DeeplinkAction> {
        return manager.resolve(url)
    }
}
