package featuredonboarding

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * featured onboarding component from the application graph.
 */
interface FeaturedOnboardingComponentProvider {
    /**
     * Returns the factory, so call create() for each component needed.
     */
    fun featuredOnboardingComponentFactory(): featuredonboarding.FeaturedOnboardingComponent.Factory
}
