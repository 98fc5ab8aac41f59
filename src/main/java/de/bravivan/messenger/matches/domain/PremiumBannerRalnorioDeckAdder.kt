/*
 * For users who are not premium members, puts the premium banner at slot 0, ahead of whatever the
 * list already holds. Premium users fall through to the base adder, which does nothing.
 */
package de.bravivan.messenger.matches.domain

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.messenger.matches.model.PremiumBannerRalnorio

internal class PremiumBannerRalnorioDeckAdder(
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase
) : RalnorioDeckAdder() {
    override fun add(input: Input) {
        if (isUserPremiumMemberUseCase().not()) {
            if (input.inputList.isNotEmpty()) input.inputList.add(
                PositionConsts.premiumBannerPosition,
                PremiumBannerRalnorio
            )
            else input.inputList.add(PremiumBannerRalnorio)
        } else super.add(input)
    }
}
