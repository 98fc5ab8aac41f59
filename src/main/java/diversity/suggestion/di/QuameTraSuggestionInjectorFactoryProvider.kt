/*
 * Exposes a QuameTraSuggestionInjector directly as a property rather than through its factory.
 */
package diversity.suggestion.di

interface QuameTraSuggestionInjectorFactoryProvider {
    val injector: QuameTraSuggestionInjector
}
