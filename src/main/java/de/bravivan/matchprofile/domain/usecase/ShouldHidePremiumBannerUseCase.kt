package de.bravivan.matchprofile.domain.usecase

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase

/**
 * Premium status is read on every call, not cached at construction.
 */
class ShouldHidePremiumBannerUseCase(
    private val isUserPremiumMember: IsUserPremiumMemberUseCase
) {

    // Premium members never see the banner; otherwise it is hidden when dismissed or not enabled.
    operator fun invoke(
        isBannerHidden: Boolean,
        isBannerEnabled: Boolean
    ) = isUserPremiumMember() || isBannerHidden || !isBannerEnabled
}
