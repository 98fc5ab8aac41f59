/*
 * Decides whether to show a premium banner: never for premium members, and otherwise based on
 * configuration and partner opt-in.
 */
package de.bravivan.gallery.domain.partnerprofile.usecase

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.core.models.AppConfiguration

class ShouldShowPremiumBannerUseCase(
    private val appConfiguration: AppConfiguration,
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase,
) {
    operator fun invoke(partnerOptIn: Boolean): Boolean {
        val isPremiumMember = isUserPremiumMemberUseCase()
        // When the configuration asks for the opt-in check, a non-premium user with partnerOptIn
        // false gets false. Without the check, every non-premium user gets true.
        return if (appConfiguration.shouldCheckForPartnerOptIn) {
            !isPremiumMember && partnerOptIn
        } else {
            !isPremiumMember
        }
    }
}
