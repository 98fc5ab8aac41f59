package app.di

import celebration.paywall.CelebrationFragmentComponent

/**
 * Implemented by the application object; the test-finish celebration casts the application
 * context to it and builds its component with its nav controller (celebration.paywall.injectFragment).
 */
interface CelebrationFragmentComponentFactoryProvider {
    /**
     * An application object that lacks this interface makes that cast throw ClassCastException.
     */
    fun celebrationFragmentComponentFactory(): CelebrationFragmentComponent.Factory
}
