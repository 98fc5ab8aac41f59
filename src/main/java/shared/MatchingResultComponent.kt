package shared

import de.bravivan.soldafen.partner.view.MatchingResultFragment

/**
 * Injects the matching result screen, which builds it without arguments
 * (matchingresult2.MatchingResultFragmentInjector); the application graph hands out the [Factory].
 */
interface MatchingResultComponent {
    fun inject(fragment: MatchingResultFragment)

    /**
     * Takes no arguments, so nothing of the screen is bound into the component.
     */
    interface Factory {
        fun create(): MatchingResultComponent
    }
}
