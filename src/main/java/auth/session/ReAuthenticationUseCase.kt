/*
 * Each invoke resets the paywall offer cache and then invalidates user state, in that order,
 * before requesting re-authentication for the existing token.
 */
package auth.session

import de.bravivan.contract.auth.domain.OAuthAuthenticator
import de.bravivan.messenger.user.state.domain.usecase.InvalidateUserStateUseCase
import de.bravivan.payment.contract.inapppurchase.domain.usecase.ResetPaywallOfferCacheUseCase

class ReAuthenticationUseCase(
    private val invalidateUserStateUseCase: InvalidateUserStateUseCase,
    private val oAuthAuthenticator: OAuthAuthenticator,
    private val resetPaywallOfferCacheUseCase: ResetPaywallOfferCacheUseCase,
) {
    suspend operator fun invoke() {
        resetPaywallOfferCacheUseCase.reset()
        invalidateUserStateUseCase()
        // Runs last, after both caches are cleared.
        oAuthAuthenticator.performReAuthenticationRequestForExistingToken()
    }
}
