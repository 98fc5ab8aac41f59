package shared

import de.bravivan.dorsano.lifestyle.suggestion.view.LifestyleSuggestionFragment

/**
 * Injects the lifestyle suggestion screen. The screen builds it without arguments and injects
 * itself (app.lifestyle.suggestion.LifestyleSuggestionFragmentInjector); the application object
 * hands out the [Factory].
 */
interface LifestyleSuggestionFragmentComponent {
    /**
     * The screen passes itself right after building the component; its injected members are set by
     * this call.
     */
    fun inject(fragment: LifestyleSuggestionFragment)

    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        fun create(): LifestyleSuggestionFragmentComponent
    }
}
