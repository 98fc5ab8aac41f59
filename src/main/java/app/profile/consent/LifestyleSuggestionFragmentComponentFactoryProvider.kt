package app.profile.consent

import shared.LifestyleSuggestionFragmentComponent

/**
 * Implemented by the application object; the lifestyle suggestion screen
 * (app.lifestyle.suggestion.LifestyleSuggestionFragmentInjector) casts the application context to
 * it and builds its component without arguments.
 */
interface LifestyleSuggestionFragmentComponentFactoryProvider {
    /**
     * The lifestyle suggestion screen builds its component from this factory and supplies no
     * arguments.
     */
    fun componentFactory(): LifestyleSuggestionFragmentComponent.Factory
}
