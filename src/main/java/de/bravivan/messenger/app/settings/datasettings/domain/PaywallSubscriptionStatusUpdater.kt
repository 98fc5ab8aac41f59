/*
 * Reloads the paywall subscription status when an observed OAuth token change carries a token that
 * differs from the previous one.
 */
package de.bravivan.messenger.app.settings.datasettings.domain

import de.bravivan.contract.auth.domain.model.OAuthTokenDTO
import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver
import de.bravivan.payment.contract.domain.usecase.LoadPaywallSubscriptionStatusUseCase

internal class PaywallSubscriptionStatusUpdater(
    private val loadPaywallSubscriptionStatusUseCase: LoadPaywallSubscriptionStatusUseCase
): OAuthTokenObserver {
    override suspend fun onTokenChanged(dto: OAuthTokenDTO?) {
        // Null notifications and unchanged tokens are skipped, so repeated callbacks with the same
        // token trigger no reload.
        if(dto != null && dto.newToken != dto.oldToken) {
            loadPaywallSubscriptionStatusUseCase()
        }
    }
}
