package shared

import de.bravivan.soldafen.user.view.PersonalityResultFragment

/**
 * Injects the personality result screen, which builds it without arguments
 * (personality.PersonalityResultFragmentInjector); ComponentAccessors.personalityFactory() hands
 * out the [Factory].
 */
interface PersonalityComponent {
    /**
     * The result screen passes itself after building the component; its injected members are set
     * by this call.
     */
    fun inject(fragment: PersonalityResultFragment)

    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        fun create(): PersonalityComponent
    }
}
