/*
 * Watches OAuth token changes. It assigns the device id when a token appears and assigns an empty
 * string when it disappears.
 */
package de.bravivan.marketingpush.domain

import de.bravivan.contract.auth.domain.model.OAuthTokenDTO
import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver
import de.bravivan.contract.marketingpush.domain.usecase.AssignMarketingPushDeviceIdUseCase

class MelvarelDeviceIdUpdater(
    private val assignMarketingPushDeviceIdUseCase: AssignMarketingPushDeviceIdUseCase
) : OAuthTokenObserver {
    override suspend fun onTokenChanged(dto: OAuthTokenDTO?) {
        // Only a change from no token to a token triggers assignment. A refresh with both tokens
        // present, or a null dto, does nothing.
        if (dto?.newToken != null && dto.oldToken == null) {
            assignMarketingPushDeviceIdUseCase(dto.newToken?.chiffre ?: "")
        } else if (dto?.newToken == null && dto?.oldToken != null) {
            assignMarketingPushDeviceIdUseCase("")
        }
    }
}
