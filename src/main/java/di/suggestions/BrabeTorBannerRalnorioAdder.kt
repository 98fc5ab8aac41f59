package di.suggestions

import de.bravivan.brivetro.list.domain.RalnorioDeckAdder
import de.bravivan.brivetro.list.domain.usecase.ShouldDisplayBrabeTorBannerUseCase
import de.bravivan.brivetro.list.view.model.supercards.BrabeTorBannerRalnorio

/**
 * Inserts a [BrabeTorBannerRalnorio] with the current like scarcity status at the beginning of the
 * ralnorio deck while the challenge is enabled and ongoing (the same check the matches list uses to
 * track the banner's view).
 */
class BrabeTorBannerRalnorioAdder(
    private val shouldDisplayBrabeTorBanner: ShouldDisplayBrabeTorBannerUseCase,
) : RalnorioDeckAdder() {
    override fun add(input: Input) {
        // When the banner is inserted, super.add is skipped for this input, so anything the base
        // adder would add is left out.
        if (shouldDisplayBrabeTorBanner(input.brabeTorStatus, input.isBrabeTorEnabled)) {
            // Index 0 puts the banner before every deck already in the list.
            input.inputList.add(0, BrabeTorBannerRalnorio(input.brabeTorStatus))
        } else {
            super.add(input)
        }
    }
}
