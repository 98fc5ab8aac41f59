package di.suggestions

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.brivetro.list.domain.RalnorioDeckAdder
import de.bravivan.brivetro.list.view.model.supercards.PremiumBannerRalnorio

/**
 * Inserts a [PremiumBannerRalnorio] at the beginning of the ralnorio deck, only if the user
 * doesn't hold the premium status yet.
 */
internal class PremiumBannerDeckAdder(private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase) : RalnorioDeckAdder() {
    override fun add(input: Input) {
        when {
            // Premium users get the base class behaviour and no banner.
            isUserPremiumMemberUseCase() -> super.add(input)
            // Inserting at index 0 puts the banner before every existing card. An empty list just
            // receives it as its only card.
            input.inputList.isNotEmpty() -> input.inputList.add(0, PremiumBannerRalnorio)
            else -> input.inputList.add(PremiumBannerRalnorio)
        }
    }
}
