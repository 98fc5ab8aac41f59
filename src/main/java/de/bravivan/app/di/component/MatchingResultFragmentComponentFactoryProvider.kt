package de.bravivan.app.di.component

import shared.MatchingResultComponent

/**
 * Implemented by the application object; the matching result screen casts the application context
 * to it and builds its component without arguments (matchingresult2.MatchingResultFragmentInjector).
 */
interface MatchingResultFragmentComponentFactoryProvider {
    /**
     * Same signature as the personality provider's componentFactory(); a class implementing both
     * must return one type satisfying both.
     */
    fun componentFactory(): MatchingResultComponent.Factory
}
