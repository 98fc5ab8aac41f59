package de.bravivan.app.di.component

import shared.PersonalityComponent

/**
 * Implemented by the application object; the personality result screen casts the application
 * context to it and builds its component without arguments
 * (personality.PersonalityResultFragmentInjector).
 */
interface PersonalityResultFragmentComponentFactoryProvider {
    /**
     * Overlaps the matching result provider's componentFactory(); one override on a shared class
     * must fit both return types.
     */
    fun componentFactory(): PersonalityComponent.Factory
}
