/*
 * Declares the injector for the two QuameTraSuggestion fragments, with one inject method per
 * fragment type, and a factory that creates the injector without arguments.
 */
package diversity.suggestion.di

import de.bravivan.diversity.suggestion.view.QuameTraSuggestionAcknowledgmentFragment
import de.bravivan.diversity.suggestion.view.QuameTraSuggestionFragment

abstract class QuameTraSuggestionInjector {
    abstract fun injectSuggestion(fragment: QuameTraSuggestionFragment)
    abstract fun injectAcknowledgment(fragment: QuameTraSuggestionAcknowledgmentFragment)

    interface QuameTraSuggestionInjectorFactory {
        fun create(): QuameTraSuggestionInjector
    }
}
