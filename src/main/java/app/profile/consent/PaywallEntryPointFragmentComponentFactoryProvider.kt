package app.profile.consent

/**
 * Implemented by the application object; the paywall entry point casts the application context to
 * it and builds its component with its nav controller (paywall5.inject).
 */
interface PaywallEntryPointFragmentComponentFactoryProvider {
    /**
     * The factory still needs a nav controller, so each entry point builds its own component.
     */
    fun paywallEntryPointFragmentComponentFactory(): PaywallEntryPointFragmentComponent.Factory
}
