package featuredonboarding

/**
 * Component for the featured onboarding in the application graph.
 * ExtendedComponentAccessors.featuredOnboardingFactory() hands out its [Factory];
 * AppComponentDelegate passes it on through featuredonboarding.FeaturedOnboardingComponentProvider.
 * No screen injects through it, so it declares no members of its own.
 */
interface FeaturedOnboardingComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * Each call yields a separate instance. A caller that needs one shared component must keep
         * it.
         */
        fun create(): FeaturedOnboardingComponent
    }
}
